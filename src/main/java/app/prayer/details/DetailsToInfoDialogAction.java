/*
 * Describes navigation from the prayer details screen to the info dialog, passing a title and a
 * description as string resource ids. The Bundle keys titleResId and descriptionResId are the ones
 * InfoPrayersDialogArgs.fromBundle reads, so renaming one side breaks the other.
 */
package app.prayer.details;

import android.os.Bundle;

import org.adventist.cear.my10.R;

import androidx.navigation.NavDirections;

public final class DetailsToInfoDialogAction implements NavDirections {
	public final int titleResId;
	public final int descriptionResId;

	public DetailsToInfoDialogAction(int titleResId, int descriptionResId) {
		this.titleResId = titleResId;
		this.descriptionResId = descriptionResId;
	}

	@Override
	public int getActionId() {
		return R.id.action_detailsPrayerFragment_to_infoPrayersDialog;
	}

	@Override
	public Bundle getArguments() {
		Bundle bundle = new Bundle();
		bundle.putInt("titleResId", this.titleResId);
		bundle.putInt("descriptionResId", this.descriptionResId);
		// Each call builds a new Bundle, so callers may change it freely.
		return bundle;
	}

	public boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof DetailsToInfoDialogAction)) {
			return false;
		} else {
			DetailsToInfoDialogAction that = (DetailsToInfoDialogAction) other;
			if (this.titleResId != that.titleResId) {
				return false;
			} else if (this.descriptionResId != that.descriptionResId) {
				return false;
			} else {
				return true;
			}
		}
	}

	public int hashCode() {
		// Example: title 2 and description 3 hash to 2 * 31 + 3 = 65; for large resource ids the
		// sum can overflow and wrap.
		return this.titleResId * 31 + this.descriptionResId;
	}

	public String toString() {
		StringBuilder append = new StringBuilder("ActionDetailsPrayerFragmentToInfoPrayersDialog(titleResId=");
		append.append(this.titleResId);
		append.append(", descriptionResId=");
		append.append(this.descriptionResId);
		append.append(')');
		return append.toString();
	}
}
