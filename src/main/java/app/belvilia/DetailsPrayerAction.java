/*
 * Describes one navigation step for the androidx Navigation library. It pairs a fixed action id
 * from R with a Bundle that holds the prayer entity string under the key "prayer_entity". Two
 * instances count as equal when their strings match, since the action id is the same for every
 * instance.
 */
package app.belvilia;

import android.os.Bundle;

import org.adventist.cear.my10.R;

import androidx.navigation.NavDirections;

import app.checks.NullChecks;

public final class DetailsPrayerAction implements NavDirections {
    public final String prayerEntity;
    public final int actionId;

    public DetailsPrayerAction(String prayerEntity2) {
        this.prayerEntity = prayerEntity2;
        // The id is set here rather than passed in, so every instance carries the same id.
        this.actionId = R.id.action_belviLiaFragment_to_detailsPrayerFragment;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        result.putString("prayer_entity", this.prayerEntity);
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The class is final, so no subclass can exist and this instanceof acts as an exact type
        // check.
        if (!(o instanceof DetailsPrayerAction)) {
            return false;
        }
        DetailsPrayerAction that = (DetailsPrayerAction) o;
        if (!NullChecks.equalsNullSafe(this.prayerEntity, that.prayerEntity)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.prayerEntity.hashCode();
    }

    @Override
    public final String toString() {
        return "ActionBelviLiaFragmentToDetailsPrayerFragment(prayerEntity=" + this.prayerEntity + ")";
    }
}
