package ralleno.cear.my10.components.belviLia;

import androidx.annotation.Keep;

import common.LazyFactory;

import kotlin.enums.EnumEntries;

@Keep
public enum ZalreNorVHFactory$ClickType {
    MORE,
    MORE_ACTIVITY;

    private static final EnumEntries<ZalreNorVHFactory$ClickType> ENTRIES = LazyFactory.enumEntries(values());

    public static EnumEntries<ZalreNorVHFactory$ClickType> getEntries() {
        return ENTRIES;
    }
}
