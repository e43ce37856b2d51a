/*
 * Static tables that let a switch over DiscipleInputType or DiscipleSpinnerType jump by ordinal.
 * Each array is indexed by a constant's ordinal and holds that constant's case number, counting
 * from 1 in the order listed.
 */
package app.disciple;

import ralleno.cear.my10.components.disciple.DiscipleInputHolder$DiscipleInputType;
import ralleno.cear.my10.components.disciple.DiscipleSpinnerHolder$DiscipleSpinnerType;

// Ordinal-to-case lookup tables for switches over the disciple input and spinner types
public abstract class DiscipleTypeMapping {
    public static final int[] $SwitchMap$ralleno$cear$my10$components$disciple$DiscipleInputHolder$DiscipleInputType;
    public static final int[] $SwitchMap$ralleno$cear$my10$components$disciple$DiscipleSpinnerHolder$DiscipleSpinnerType;

    static {
        // Sized to every input type, so any constant not listed below keeps 0, which matches no
        // case.
        int[] inputTypes = new int[DiscipleInputHolder$DiscipleInputType.values().length];
        // NoSuchFieldError is caught so that a constant missing at run time leaves its slot 0
        // instead of failing class initialization. For example, if NOTE had ordinal 4,
        // inputTypes[4] would become 2.
        try {
            inputTypes[DiscipleInputHolder$DiscipleInputType.NAME.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            inputTypes[DiscipleInputHolder$DiscipleInputType.NOTE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            inputTypes[DiscipleInputHolder$DiscipleInputType.COUNTRY.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            inputTypes[DiscipleInputHolder$DiscipleInputType.STATE.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            inputTypes[DiscipleInputHolder$DiscipleInputType.CITY.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            inputTypes[DiscipleInputHolder$DiscipleInputType.LANGUAGE.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            inputTypes[DiscipleInputHolder$DiscipleInputType.ETHNICITY.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}
        try {
            inputTypes[DiscipleInputHolder$DiscipleInputType.SHARED_PARTNER.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$ralleno$cear$my10$components$disciple$DiscipleInputHolder$DiscipleInputType = inputTypes;
        // The spinner table follows the same rule: AGE maps to 1, GENDER to 2, RELIGION to 3, and
        // anything else stays 0.
        int[] spinnerTypes = new int[DiscipleSpinnerHolder$DiscipleSpinnerType.values().length];
        try {
            spinnerTypes[DiscipleSpinnerHolder$DiscipleSpinnerType.AGE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            spinnerTypes[DiscipleSpinnerHolder$DiscipleSpinnerType.GENDER.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            spinnerTypes[DiscipleSpinnerHolder$DiscipleSpinnerType.RELIGION.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$ralleno$cear$my10$components$disciple$DiscipleSpinnerHolder$DiscipleSpinnerType = spinnerTypes;
    }
}
