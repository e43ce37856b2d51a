/*
 * Builds, once at class load, a table indexed by FilterType ordinal that gives ALL through STUDY
 * the numbers 1 to 5, so a switch can branch on a fixed number even if the enum's order changes.
 */
package app.cycleview;

import ralleno.cear.my10.repository.enums.FilterType;

public abstract class FilterTypeMapping {
    // Maps FilterType ordinals to switch case labels
    public static final int[] $SwitchMap$ralleno$cear$my10$repository$enums$FilterType;

    static {
        int[] mapping = new int[FilterType.values().length];
        // A constant that is absent at run time throws NoSuchFieldError; catching it leaves that
        // slot at 0, which matches no case.
        try {
            mapping[FilterType.ALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FilterType.PRAY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FilterType.CONNECT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FilterType.FELLOWSHIP.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FilterType.STUDY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ralleno$cear$my10$repository$enums$FilterType = mapping;
    }
}
