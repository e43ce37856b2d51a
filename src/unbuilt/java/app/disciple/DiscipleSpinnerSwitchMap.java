/*
 * Maps each DiscipleSpinnerType ordinal to a small case number for switching: AGE to 1, GENDER to
 * 2 and RELIGION to 3.
 */
package app.disciple;

import ralleno.cear.my10.components.disciple.DiscipleSpinnerHolder$DiscipleSpinnerType;

public abstract class DiscipleSpinnerSwitchMap {
    public static final int[] $SwitchMap$ralleno$cear$my10$components$disciple$DiscipleSpinnerHolder$DiscipleSpinnerType;

    static {
        // Slots for any other constant stay 0. If a listed constant is missing from the enum at
        // run time, the NoSuchFieldError is caught and its slot also stays 0 instead of failing
        // class setup.
        int[] is = new int[DiscipleSpinnerHolder$DiscipleSpinnerType.values().length];
        try {
            is[DiscipleSpinnerHolder$DiscipleSpinnerType.AGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[DiscipleSpinnerHolder$DiscipleSpinnerType.GENDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[DiscipleSpinnerHolder$DiscipleSpinnerType.RELIGION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ralleno$cear$my10$components$disciple$DiscipleSpinnerHolder$DiscipleSpinnerType = is;
    }
}
