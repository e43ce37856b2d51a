package ralleno.cear.my10.repository.database.entity;

import androidx.annotation.Keep;

import fb.a_2;

import r2.j0_2;

@Keep
public enum PrayerEntity$ObjectType {
    DISCIPLE,
    TEXT;

    /**
     * Built once from values(), so getEntries always returns this same instance.
     */
    private static final a_2 $ENTRIES = j0_2.i(values());

    public static a_2 getEntries() {
        return $ENTRIES;
    }
}
