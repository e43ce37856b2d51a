/*
 * Three filter locations with no data of their own; getEntries returns a list built once from
 * values(), in the order DISCIPLE, STATDISCIPLES, STATACTIVITY.
 */
package ralleno.cear.my10.repository.enums;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

@Keep
public enum FilterLocation {
    DISCIPLE,
    STATDISCIPLES,
    STATACTIVITY;
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
