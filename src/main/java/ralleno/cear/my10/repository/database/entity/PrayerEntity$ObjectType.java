/*
 * Names two prayer object kinds, DISCIPLE and TEXT. getEntries returns a list built once from
 * values() in declaration order, and @Keep protects the enum from shrinking.
 */
package ralleno.cear.my10.repository.database.entity;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

@Keep
public enum PrayerEntity$ObjectType {
    DISCIPLE,
    TEXT;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
