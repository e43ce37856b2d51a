/*
 * Names the four profile fields: name, country, church and email. getEntries returns a list built
 * once from values().
 */
package ralleno.cear.my10.components.profile;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

@Keep
public enum MissionerProfileField$MissionerProfileFieldType {
    NAME,
    COUNTRY,
    CHURCH,
    EMAIL;
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
