/*
 * Recovers the info dialog's title and description resource ids from a navigation Bundle and holds
 * them as an immutable value. It mirrors the keys written by DetailsToInfoDialogAction, and equals
 * and hashCode compare both ids.
 */
package app.prayer.details;

import android.os.Bundle;

import androidx.navigation.NavArgs;

public final class InfoPrayersDialogArgs implements NavArgs {
	public final int titleResId;
	public final int descriptionResId;

	public InfoPrayersDialogArgs(int titleResId, int descriptionResId) {
		this.titleResId = titleResId;
		this.descriptionResId = descriptionResId;
	}

	public static final InfoPrayersDialogArgs fromBundle(Bundle bundle) {
		bundle.setClassLoader(InfoPrayersDialogArgs.class.getClassLoader());
		int title;
		// Both keys are required; the title is checked first, so a bundle missing both reports
		// titleResId. A present key is read with getInt, so a stored value of another type comes
		// back as 0.
		if (bundle.containsKey("titleResId")) {
			title = bundle.getInt("titleResId");
		} else {
			throw new IllegalArgumentException("Required argument \"titleResId\" is missing and does not have an android:defaultValue");
		}

		int description;
		if (bundle.containsKey("descriptionResId")) {
			description = bundle.getInt("descriptionResId");
		} else {
			throw new IllegalArgumentException("Required argument \"descriptionResId\" is missing and does not have an android:defaultValue");
		}

		return new InfoPrayersDialogArgs(title, description);
	}

	public boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof InfoPrayersDialogArgs)) {
			return false;
		} else {
			InfoPrayersDialogArgs that = (InfoPrayersDialogArgs) other;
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
		// Same formula as DetailsToInfoDialogAction, so an action and the args built from it hash
		// alike.
		return this.titleResId * 31 + this.descriptionResId;
	}

	public String toString() {
		StringBuilder append = new StringBuilder("InfoPrayersDialogArgs(titleResId=");
		append.append(this.titleResId);
		append.append(", descriptionResId=");
		append.append(this.descriptionResId);
		append.append(')');
		return append.toString();
	}
}
