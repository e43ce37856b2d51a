/*
 * Navigation step for the androidx Navigation library that carries a disciple id and a creation
 * Date to a fixed action id from R. Its Bundle stores the id under "disciple_id" and the date
 * under "createdAt". Equality and hashing use both values.
 */
package app.belvilia;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Date;

import org.adventist.cear.my10.R;

public final class EditNoteAction implements androidx.navigation.NavDirections {
    public final Date createdAt;
    public final long discipleId;

    public EditNoteAction(long discipleId2, Date createdAt2) {
        this.discipleId = discipleId2;
        this.createdAt = createdAt2;
    }

    @Override
    public final int getActionId() {
        return R.id.action_belviLiaFragment_to_discipleEditNoteFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        result.putLong("disciple_id", this.discipleId);
        // java.util.Date implements Serializable but not Parcelable, so the second branch is the
        // one taken. A null createdAt is still stored under the key.
        if (Parcelable.class.isAssignableFrom(Date.class)) {
            result.putParcelable("createdAt", (Parcelable) this.createdAt);
        } else if (Serializable.class.isAssignableFrom(Date.class)) {
            result.putSerializable("createdAt", (Serializable) this.createdAt);
        }
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EditNoteAction)) {
            return false;
        }
        EditNoteAction that = (EditNoteAction) o;
        if (this.discipleId != that.discipleId) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.createdAt, that.createdAt)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the 64-bit id into an int: 0x100000002 gives 0x100000002 ^ 0x1 = 0x100000003,
        // which truncates to 3.
        int result = (int)(this.discipleId ^ (long)(this.discipleId >>> 32));
        // A null date contributes 0, which matches equals, since areEqual treats two null dates as
        // equal.
        result = 31 * result + (this.createdAt != null ? this.createdAt.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "ActionBelviLiaFragmentToDiscipleEditNoteFragment(" + "discipleId=" + this.discipleId + ", createdAt=" + this.createdAt + ")";
    }
}
