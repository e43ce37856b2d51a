/*
 * Builds a table once at class load that maps each CeremonyType ordinal to a switch case number:
 * DEDICATED 1, BAPTISED 2, COMMISSIONED 3, any other constant 0.
 */
package app.belvilia;

import ralleno.cear.my10.components.belviLia.ceremonies.CeremonyType;

public abstract class CeremonyTypeMapping {
    public static final int[] $SwitchMap$ralleno$cear$my10$components$belviLia$ceremonies$CeremonyType;

    static {
        int[] mapping = new int[CeremonyType.values().length];
        // Each entry is guarded on its own, so a constant missing at run time leaves only its slot
        // at 0.
        try {
            mapping[CeremonyType.DEDICATED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CeremonyType.BAPTISED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CeremonyType.COMMISSIONED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ralleno$cear$my10$components$belviLia$ceremonies$CeremonyType = mapping;
    }
}
