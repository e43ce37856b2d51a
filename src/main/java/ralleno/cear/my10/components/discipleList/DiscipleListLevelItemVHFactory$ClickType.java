/*
 * Holds three click kinds for a level item; @Keep keeps the names intact under shrinking, and
 * ENTRIES is built once from values() in declaration order, ITEM first.
 */
package ralleno.cear.my10.components.discipleList;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

/**
 * Kinds of click on a disciple list level item.
 */
@Keep
public enum DiscipleListLevelItemVHFactory$ClickType {
    ITEM,
    MORE,
    LEVEL_INFO;

    private static final EnumEntries<DiscipleListLevelItemVHFactory$ClickType> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<DiscipleListLevelItemVHFactory$ClickType> getEntries() {
        return ENTRIES;
    }
}
