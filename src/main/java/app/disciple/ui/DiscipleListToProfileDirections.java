/*
 * A navigation action from the disciple list to a profile screen, carrying the disciple id as a
 * long argument under the key disciple_id.
 */
package app.disciple.ui;

import android.os.Bundle;

import org.adventist.cear.my10.R;

import androidx.navigation.NavDirections;

public final class DiscipleListToProfileDirections implements NavDirections {
    public final long discipleId;

    public DiscipleListToProfileDirections(long j) {
        this.discipleId = j;
    }

    @Override
    public final int getActionId() {
        return R.id.action_discipleListFragment_to_belviLiaFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The destination must read the argument under this exact key.
        bundle.putLong("disciple_id", this.discipleId);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof DiscipleListToProfileDirections) && this.discipleId == ((DiscipleListToProfileDirections) obj).discipleId;
    }

    @Override
    public final int hashCode() {
        long j = this.discipleId;
        // Folds the high and low 32 bits together, as Long.hashCode does; for id 4294967297 (2^32
        // + 1) the two halves are both 1 and cancel to 0.
        return (int) (j ^ (j >>> 32));
    }

    @Override
    public final String toString() {
        return "ActionDiscipleListFragmentToBelviLiaFragment(discipleId=" + this.discipleId + ')';
    }
}
