/*
 * Describes one navigation step, from the add-prayer screen to an info dialog, as a value object.
 * The constructor fixes two string resource ids, getActionId names the navigation action, and
 * getArguments packs both ids into a new Bundle. equals and hashCode compare only those two ids.
 */
package app.prayer.subjects;

import android.os.Bundle;

import org.adventist.cear.my10.R;

import androidx.navigation.NavDirections;

public final class ActionAddPrayerFragmentToInfoPrayersDialog implements NavDirections {
	public final int descriptionResId;
	public final int titleResId;
	
	public ActionAddPrayerFragmentToInfoPrayersDialog() {
		this.titleResId = R.string.i18_prayer_detail_priority;
		this.descriptionResId = R.string.i18_prayer_detail_priority_info;
	}
	
	@Override
	public final int getActionId() {
		return R.id.action_addPrayerFragment_to_infoPrayersDialog;
	}
	
	@Override
	public final Bundle getArguments() {
		Bundle bundle = new Bundle();
		// The keys are plain strings, so any reader of this Bundle must look the ids up under
		// exactly these two names.
		bundle.putInt("titleResId", this.titleResId);
		bundle.putInt("descriptionResId", this.descriptionResId);
		return bundle;
	}
	
	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof ActionAddPrayerFragmentToInfoPrayersDialog)) {
			return false;
		}
		ActionAddPrayerFragmentToInfoPrayersDialog actionAddPrayerFragmentToInfoPrayersDialog = (ActionAddPrayerFragmentToInfoPrayersDialog) obj;
		if (this.titleResId != actionAddPrayerFragmentToInfoPrayersDialog.titleResId) {
			return false;
		}
		return this.descriptionResId == actionAddPrayerFragmentToInfoPrayersDialog.descriptionResId;
	}
	
	@Override
	public final int hashCode() {
		// Example: title id 3 and description id 4 give 3 * 31 + 4 = 97, so swapping the two ids
		// changes the hash.
		return (this.titleResId * 31) + this.descriptionResId;
	}
	
	@Override
	public final String toString() {
		return "ActionAddPrayerFragmentToInfoPrayersDialog(titleResId=" + this.titleResId + ", descriptionResId=" + this.descriptionResId + ")";
	}
}
