/*
 * Navigation directions that carry one string argument from the prayers screen to the prayer
 * details screen under the bundle key prayer_entity; equality and hashing depend only on that
 * string.
 */
package app.prayer.details;

import android.os.Bundle;

import org.adventist.cear.my10.R;

import app.checks.NullChecks;

import androidx.navigation.NavDirections;

public final class DetailsPrayerAction implements NavDirections {
    public final String prayerEntity;
    public final int actionId;

    public DetailsPrayerAction(String prayerEntity) {
        this.prayerEntity = prayerEntity;
        // The action id is the same for every instance; only the argument varies.
        this.actionId = R.id.action_prayersFragment_to_detailsPrayerFragment;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        // A new Bundle is built on each call, so changing a returned bundle does not change this
        // object's argument.
        Bundle bundle = new Bundle();
        bundle.putString("prayer_entity", this.prayerEntity);
        return bundle;
    }

    @Override
    public final boolean equals(@org.jetbrains.annotations.Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DetailsPrayerAction)) {
            return false;
        } else {
            return NullChecks.equalsNullSafe(this.prayerEntity, ((DetailsPrayerAction) other).prayerEntity);
        }
    }

    @Override
    public final int hashCode() {
        return this.prayerEntity.hashCode();
    }

    @Override
    public final String toString() {
        return "ActionPrayersFragmentToDetailsPrayerFragment(prayerEntity=" + this.prayerEntity + ")";
    }
}
