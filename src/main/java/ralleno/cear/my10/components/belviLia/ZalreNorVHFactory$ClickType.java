/*
 * Names the two click kinds MORE and MORE_ACTIVITY, kept by @Keep, with a single entries list in
 * declaration order built at class load.
 */
package ralleno.cear.my10.components.belviLia;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

@Keep
public enum ZalreNorVHFactory$ClickType {
    MORE,
    MORE_ACTIVITY;

    private static final EnumEntries<ZalreNorVHFactory$ClickType> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ZalreNorVHFactory$ClickType> getEntries() {
        return ENTRIES;
    }
}
