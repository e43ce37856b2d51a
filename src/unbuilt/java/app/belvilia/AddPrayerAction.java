/*
 * Navigation step pairing a prayer id with a DisciplePrayerItem. a() returns a fixed action id
 * from R, and b() packs both values into a Bundle under "prayerId" and "disciplePrayerItem".
 * equals, hashCode and toString are based on the same two values.
 */
package app.belvilia;

import android.os.Bundle;
import android.os.Parcelable;

import ralleno.cear.my10.components.prayers.addPrayer.DisciplePrayerItem;

import java.io.Serializable;

import org.adventist.cear.my10.R;

public final class AddPrayerAction implements q1.k0_2 {
    public final long prayerId;
    public final DisciplePrayerItem disciplePrayerItem;

    public AddPrayerAction(long prayerId, DisciplePrayerItem disciplePrayerItem) {
        this.prayerId = prayerId;
        this.disciplePrayerItem = disciplePrayerItem;
    }

    @Override
    public final int a() {
        return R.id.action_belviLiaFragment_to_addPrayerFragment;
    }

    @Override
    public final Bundle b() {
        Bundle result = new Bundle();
        result.putLong("prayerId", this.prayerId);
        // Decides at runtime how the item goes into the Bundle: as a Parcelable if its class is
        // one, else as a Serializable. If it is neither, the key is left out.
        if (Parcelable.class.isAssignableFrom(DisciplePrayerItem.class)) {
            result.putParcelable("disciplePrayerItem", this.disciplePrayerItem);
        } else if (Serializable.class.isAssignableFrom(DisciplePrayerItem.class)) {
            result.putSerializable("disciplePrayerItem", (Serializable) (Object) this.disciplePrayerItem);
        }
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AddPrayerAction)) {
            return false;
        }
        AddPrayerAction that = (AddPrayerAction) o;
        // The id check runs first, so items are compared only for actions with the same id.
        if (this.prayerId != that.prayerId) {
            return false;
        }
        if (!va.d_2.f(this.disciplePrayerItem, that.disciplePrayerItem)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = (int)(this.prayerId ^ (long)(this.prayerId >>> 32));
        // A null item contributes 0; for example, prayerId 3 and a null item give 31 * 3 + 0 = 93.
        result = 31 * result + (this.disciplePrayerItem != null ? this.disciplePrayerItem.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "ActionBelviLiaFragmentToAddPrayerFragment(" + "prayerId=" + this.prayerId + ", disciplePrayerItem=" + this.disciplePrayerItem + ")";
    }
}
