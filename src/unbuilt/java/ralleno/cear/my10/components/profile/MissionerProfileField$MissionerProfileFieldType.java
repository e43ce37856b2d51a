package ralleno.cear.my10.components.profile;

import androidx.annotation.Keep;

import common.LazyFactory;

import entries.EnumEntryList;

@Keep
public enum MissionerProfileField$MissionerProfileFieldType {
    NAME,
    COUNTRY,
    CHURCH,
    EMAIL;
    /**
     * Built once from values(), so entries keep declaration order.
     */
    private static final EnumEntryList $ENTRIES = LazyFactory.entriesOf(values());

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }
}
