/*
 * Navigation directions to the info dialog that pass a title and a description string resource id
 * as int arguments. Two instances are equal exactly when both ids match, and the hash mixes both
 * ids.
 */
package app.prayer.details;

import android.os.Bundle;

import org.adventist.cear.my10.R;

import androidx.navigation.NavDirections;

public final class InfoPrayersDialogAction implements NavDirections {
    public final int titleResId;
    public final int descriptionResId;

    public InfoPrayersDialogAction(int titleResId, int descriptionResId) {
        this.titleResId = titleResId;
        this.descriptionResId = descriptionResId;
    }

    @Override
    public final int getActionId() {
        // Same action id for every instance; the two resource ids are the only variable part.
        return R.id.action_prayersFragment_to_infoPrayersDialog;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The keys titleResId and descriptionResId are the names the destination reads the ids
        // back under.
        bundle.putInt("titleResId", this.titleResId);
        bundle.putInt("descriptionResId", this.descriptionResId);
        return bundle;
    }

    @Override
    public final boolean equals(@org.jetbrains.annotations.Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof InfoPrayersDialogAction)) {
            return false;
        } else if (this.titleResId != ((InfoPrayersDialogAction) other).titleResId) {
            return false;
        } else {
            return this.descriptionResId == ((InfoPrayersDialogAction) other).descriptionResId;
        }
    }

    @Override
    public final int hashCode() {
        // Mixes both ids so swapped values usually hash differently: title 2 and description 5
        // give 67, while 5 and 2 give 157.
        return this.titleResId * 31 + this.descriptionResId;
    }

    @Override
    public final String toString() {
        return "ActionPrayersFragmentToInfoPrayersDialog(titleResId=" + this.titleResId
                + ", descriptionResId=" + this.descriptionResId + ")";
    }
}
