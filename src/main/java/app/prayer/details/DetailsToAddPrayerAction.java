/*
 * Describes the navigation step from the prayer details screen to the add-prayer screen, carrying
 * a prayer id and a disciple item. getArguments packs both into a Bundle under the keys prayerId
 * and disciplePrayerItem, and equals, hashCode and toString treat the action as a value built from
 * those two fields.
 */
package app.prayer.details;

import android.os.Bundle;
import android.os.Parcelable;

import ralleno.cear.my10.components.prayers.addPrayer.DisciplePrayerItem;

import java.io.Serializable;

import org.adventist.cear.my10.R;

import androidx.navigation.NavDirections;

import app.checks.NullChecks;

public final class DetailsToAddPrayerAction implements NavDirections {
	public final DisciplePrayerItem disciplePrayerItem;
	public final long prayerId;

	public DetailsToAddPrayerAction(long prayerId, DisciplePrayerItem disciplePrayerItem) {
		this.prayerId = prayerId;
		this.disciplePrayerItem = disciplePrayerItem;
	}

	@Override
	public int getActionId() {
		return R.id.action_detailsPrayerFragment_to_addPrayerFragment;
	}

	@Override
	public Bundle getArguments() {
		Bundle bundle = new Bundle();
		bundle.putLong("prayerId", this.prayerId);
		// The item is stored as Parcelable when its class allows it, else as Serializable; if it
		// is neither, the key is left out of the bundle.
		if (Parcelable.class.isAssignableFrom(DisciplePrayerItem.class)) {
			bundle.putParcelable("disciplePrayerItem", (Parcelable) this.disciplePrayerItem);
		} else if (Serializable.class.isAssignableFrom(DisciplePrayerItem.class)) {
			bundle.putSerializable("disciplePrayerItem", (Serializable) (Object) this.disciplePrayerItem);
		}
		return bundle;
	}

	public boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof DetailsToAddPrayerAction)) {
			return false;
		} else {
			DetailsToAddPrayerAction that = (DetailsToAddPrayerAction) other;
			if (this.prayerId != that.prayerId) {
				return false;
			} else if (!NullChecks.equalsNullSafe(this.disciplePrayerItem, that.disciplePrayerItem)) {
				return false;
			} else {
				return true;
			}
		}
	}

	public int hashCode() {
		// Folds the 64-bit id into an int by XOR of its halves, then scales by 31; for prayerId 5
		// this gives 155, and a null item adds 0.
		int idHash = ((int) (this.prayerId ^ this.prayerId >>> 32L)) * 31;
		DisciplePrayerItem item = this.disciplePrayerItem;
		return idHash + (item != null ? item.hashCode() : 0);
	}

	public String toString() {
		StringBuilder append = new StringBuilder("ActionDetailsPrayerFragmentToAddPrayerFragment(prayerId=");
		append.append(this.prayerId);
		append.append(", disciplePrayerItem=");
		append.append(this.disciplePrayerItem);
		append.append(')');
		return append.toString();
	}
}
