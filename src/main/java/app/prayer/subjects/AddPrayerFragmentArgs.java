/*
 * Holds the two arguments of the add-prayer screen and rebuilds them from a navigation Bundle.
 * fromBundle reads a prayer id and an optional DisciplePrayerItem, and uses a default for either
 * one when its key is missing. equals and hashCode combine the same two fields and accept a null
 * item on either side.
 */
package app.prayer.subjects;

import app.checks.NullChecks;
import android.os.Bundle;
import android.os.Parcelable;

import ralleno.cear.my10.components.prayers.addPrayer.DisciplePrayerItem;

import java.io.Serializable;

public final class AddPrayerFragmentArgs implements androidx.navigation.NavArgs {
	public final DisciplePrayerItem disciplePrayerItem;
	public final long prayerId;
	
	public AddPrayerFragmentArgs(long prayerId, DisciplePrayerItem disciplePrayerItem) {
		this.prayerId = prayerId;
		this.disciplePrayerItem = disciplePrayerItem;
	}
	
	public static final AddPrayerFragmentArgs fromBundle(Bundle bundle) {
		DisciplePrayerItem disciplePrayerItem;
		NullChecks.checkNotNullParameter("bundle", bundle);
		// The class loader is set before any read so the Bundle can unmarshal the
		// DisciplePrayerItem from this app's classes further down.
		bundle.setClassLoader(AddPrayerFragmentArgs.class.getClassLoader());
		// -1 stands for "no prayer id passed".
		long prayerId = bundle.containsKey("prayerId") ? bundle.getLong("prayerId") : -1L;
		if (!bundle.containsKey("disciplePrayerItem")) {
			disciplePrayerItem = null;
		} else {
			// The type check runs only when the key is present; an item type that is neither
			// Parcelable nor Serializable makes fromBundle throw instead of returning.
			if (!Parcelable.class.isAssignableFrom(DisciplePrayerItem.class) && !Serializable.class.isAssignableFrom(DisciplePrayerItem.class)) {
				throw new UnsupportedOperationException(DisciplePrayerItem.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
			}
			disciplePrayerItem = (DisciplePrayerItem) bundle.get("disciplePrayerItem");
		}
		return new AddPrayerFragmentArgs(prayerId, disciplePrayerItem);
	}
	
	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof AddPrayerFragmentArgs)) {
			return false;
		}
		AddPrayerFragmentArgs addPrayerFragmentArgs = (AddPrayerFragmentArgs) obj;
		if (this.prayerId != addPrayerFragmentArgs.prayerId) {
			return false;
		}
		return NullChecks.equalsNullSafe(this.disciplePrayerItem, addPrayerFragmentArgs.disciplePrayerItem);
	}
	
	@Override
	public final int hashCode() {
		long id = this.prayerId;
		// Folds the 64-bit id into an int the way Long.hashCode does, then multiplies by 31 and
		// adds the item's hash; for example, id 5 with a null item gives 5 * 31 + 0 = 155.
		int result = (((int) (id ^ (id >>> 32))) + 0) * 31;
		DisciplePrayerItem disciplePrayerItem = this.disciplePrayerItem;
		return result + (disciplePrayerItem == null ? 0 : disciplePrayerItem.hashCode());
	}
	
	@Override
	public final String toString() {
		return "AddPrayerFragmentArgs(prayerId=" + this.prayerId + ", disciplePrayerItem=" + this.disciplePrayerItem + ")";
	}
}
