/*
 * Two-valued outcome marker, SUCCESS or ERROR, kept by @Keep, with its constants also exposed as
 * Kotlin EnumEntries.
 */
package ralleno.cear.my10.core.network;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

@Keep
public enum Result$Status {
    SUCCESS,
    ERROR;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
