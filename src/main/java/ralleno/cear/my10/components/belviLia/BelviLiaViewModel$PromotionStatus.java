/*
 * Lists the two promotion outcomes; @Keep stops shrinking tools from removing or renaming them,
 * and getEntries hands out one list built once.
 */
package ralleno.cear.my10.components.belviLia;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

/**
 * Whether a disciple was promoted or demoted.
 */
@Keep
public enum BelviLiaViewModel$PromotionStatus
{
    PROMOTED,
    DEMOTED;

    private static final EnumEntries<BelviLiaViewModel$PromotionStatus> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<BelviLiaViewModel$PromotionStatus> getEntries() {
        return ENTRIES;
    }
}
