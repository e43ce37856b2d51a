/*
 * Holds the single string argument of the prayer details screen and rebuilds it from a navigation
 * Bundle, where the value is stored under the key prayer_entity.
 */
package app.prayer.details;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.checks.NullChecks;

public final class DetailsPrayerFragmentArgs implements NavArgs {
    public final String prayerEntity;

    public DetailsPrayerFragmentArgs(String prayerEntity) {
        this.prayerEntity = prayerEntity;
    }

    public static final DetailsPrayerFragmentArgs fromBundle(Bundle bundle) {
        // The loader is set before any read so the bundle can unpack its contents with this
        // class's loader.
        bundle.setClassLoader(DetailsPrayerFragmentArgs.class.getClassLoader());
        DetailsPrayerFragmentArgs args;
        // Both an absent key and a stored null fail fast with IllegalArgumentException, so an
        // instance from fromBundle always has a non-null value.
        if (bundle.containsKey("prayer_entity")) {
            String value = bundle.getString("prayer_entity");
            if (value == null) {
                throw new IllegalArgumentException("Argument \"prayer_entity\" is marked as non-null but was passed a null value.");
            }

            args = new DetailsPrayerFragmentArgs(value);
        } else {
            throw new IllegalArgumentException("Required argument \"prayer_entity\" is missing and does not have an android:defaultValue");
        }

        return args;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DetailsPrayerFragmentArgs)) {
            return false;
        } else {
            DetailsPrayerFragmentArgs that = (DetailsPrayerFragmentArgs)other;
            // Two instances are equal when their strings match, nulls included.
            return !NullChecks.equalsNullSafe(this.prayerEntity, that.prayerEntity) ? false : true;
        }
    }

    public int hashCode() {
        return this.prayerEntity.hashCode();
    }

    public String toString() {
        return new StringBuilder("DetailsPrayerFragmentArgs(prayerEntity=").append(this.prayerEntity).append(")").toString();
    }
}
