/*
 * Navigation directions from the disciple list to the note editor, carrying a disciple id and an
 * optional creation date. getArguments packs them under "disciple_id" and "createdAt". equals and
 * hashCode both use the two fields, so two actions with the same id and date compare equal and
 * hash alike.
 */
package app.disciple.ui;

import android.os.Bundle;
import android.os.Parcelable;

import app.checks.NullChecks;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.Date;

import org.adventist.cear.my10.R;

public final class DiscipleListToEditNoteAction implements NavDirections {
    public final long discipleId;
    /**
     * May be null; equals and hashCode both accept a null date.
     */
    public final Date createdAt;

    public DiscipleListToEditNoteAction(long discipleId, Date createdAt) {
        this.discipleId = discipleId;
        this.createdAt = createdAt;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putLong("disciple_id", this.discipleId);

        Class dClass = Date.class;
        // java.util.Date is Serializable but not Parcelable, so this flag is false and the date
        // goes in through putSerializable.
        boolean parcelableOrSerializable = Parcelable.class.isAssignableFrom(dClass);

        Date createdAtValue = this.createdAt;
        if (parcelableOrSerializable) {
            bundle.putParcelable("createdAt", (Parcelable) createdAtValue);
        } else if (Serializable.class.isAssignableFrom(dClass)) {
            bundle.putSerializable("createdAt", createdAtValue);
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_discipleListFragment_to_discipleEditNoteFragment;
    }

    public String toString() {
        return "ActionDiscipleListFragmentToDiscipleEditNoteFragment(discipleId=" + this.discipleId + ", createdAt=" + this.createdAt + ")";
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof DiscipleListToEditNoteAction)) {
            return false;
        } else {

            DiscipleListToEditNoteAction other = (DiscipleListToEditNoteAction) obj;

            long discipleId1 = this.discipleId;

            if (discipleId1 != other.discipleId) {
                return false;
            }

            Date checkDate = this.createdAt;
            Date otherDate = other.createdAt;

            if (!NullChecks.equalsNullSafe(checkDate, otherDate)) {
                return false;
            }
            return true;
        }
    }

    public int hashCode() {
        long discipleId5 = this.discipleId;
        // Folds the 64-bit id into 32 bits by XORing its high half into its low half. For example,
        // id 4294967297 (0x100000001) gives 0x100000000, which the int cast below turns into 0.
        long componentType1 = discipleId5 ^ discipleId5 >>> 32;

        Date createdAtDate2 = this.createdAt;

        int componentType7 = createdAtDate2 == null ? 0 : createdAtDate2.hashCode();
        // The cast applies before the multiply, so the result is the folded id times 31 plus the
        // date hash, computed in int arithmetic.
        return (int) componentType1 * 31 + componentType7;
    }
}
