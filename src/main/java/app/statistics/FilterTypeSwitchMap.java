/*
 * Maps each FilterType ordinal to a fixed case number, ALL 1 through STUDY 5, for switch
 * statements over FilterType. Slots for unlisted constants stay 0.
 */
package app.statistics;

import ralleno.cear.my10.repository.enums.FilterType;

public abstract class FilterTypeSwitchMap {
    public static final int[] $SwitchMap$ralleno$cear$my10$repository$enums$FilterType;

    static {
        int[] iArr = new int[FilterType.values().length];
        // NoSuchFieldError is caught so that a constant missing at runtime leaves its slot 0
        // instead of failing class initialization.
        try {
            iArr[FilterType.ALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[FilterType.PRAY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[FilterType.CONNECT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[FilterType.FELLOWSHIP.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[FilterType.STUDY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$ralleno$cear$my10$repository$enums$FilterType = iArr;
    }
}
