/*
 * Three ceremony kinds whose declaration order fixes ordinals 0 to 2, which ceremony code switches
 * on directly.
 */
package ralleno.cear.my10.components.belviLia.ceremonies;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

@Keep
public enum CeremonyType {
    DEDICATED,
    BAPTISED,
    COMMISSIONED;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
