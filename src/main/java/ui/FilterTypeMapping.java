/*
 * Maps each FilterType constant's ordinal to a case number from 1 to 5, built once when the class
 * is initialised.
 */
package ui;

import ralleno.cear.my10.repository.enums.FilterType;

// Ordinal lookup table for switches over FilterType.
public abstract class FilterTypeMapping {
    public static final int[] $SwitchMap$ralleno$cear$my10$repository$enums$FilterType;

    static {
        // The array is sized by the enum present at runtime, so an unlisted constant keeps 0,
        // which no case matches. NoSuchFieldError is caught per constant, so one removed constant
        // does not stop the rest from being filled.
        int[] mapping = new int[FilterType.values().length];
        try {
            mapping[FilterType.ALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[FilterType.PRAY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[FilterType.CONNECT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[FilterType.FELLOWSHIP.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[FilterType.STUDY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$ralleno$cear$my10$repository$enums$FilterType = mapping;
    }
}
