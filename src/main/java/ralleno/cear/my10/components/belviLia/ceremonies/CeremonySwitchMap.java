/*
 * Holds two int tables that map enum ordinals to small fixed case numbers, so switches over
 * StringField and CeremonyType can branch on constants that stay put if the enums are reordered.
 * The static block fills each table once, when the class loads. Any ordinal not assigned stays 0,
 * and each NoSuchFieldError catch lets the table finish if that constant is absent at runtime.
 */
package ralleno.cear.my10.components.belviLia.ceremonies;

// Ordinal lookup tables for switches over StringField and CeremonyType.
public abstract class CeremonySwitchMap {
    public static final int[] $SwitchMap$ralleno$cear$my10$components$belviLia$ceremonies$CeremoniesDialogFragment$StringField;
    public static final int[] $SwitchMap$ralleno$cear$my10$components$belviLia$ceremonies$CeremonyType;

    static {
        // Sized by the enum's length: SECOND_FIELD gets 1, THIRD_FIELD gets 2, and any other
        // StringField reads 0.
        int[] stringFieldMap = new int[CeremoniesDialogFragment.StringField.values().length];
        try {
            stringFieldMap[CeremoniesDialogFragment.StringField.SECOND_FIELD.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            stringFieldMap[CeremoniesDialogFragment.StringField.THIRD_FIELD.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$ralleno$cear$my10$components$belviLia$ceremonies$CeremoniesDialogFragment$StringField = stringFieldMap;
        // DEDICATED gets 1, BAPTISED 2 and COMMISSIONED 3. Slot order follows ordinals, not these
        // case numbers.
        int[] ceremonyTypeMap = new int[CeremonyType.values().length];
        try {
            ceremonyTypeMap[CeremonyType.DEDICATED.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            ceremonyTypeMap[CeremonyType.BAPTISED.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            ceremonyTypeMap[CeremonyType.COMMISSIONED.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$ralleno$cear$my10$components$belviLia$ceremonies$CeremonyType = ceremonyTypeMap;
    }
}
