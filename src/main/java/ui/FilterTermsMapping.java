/*
 * Maps each FilterTerms constant's ordinal to a case number from 1 to 4, built once when the class
 * is initialised.
 */
package ui;

import ralleno.cear.my10.repository.enums.FilterTerms;

// Ordinal lookup table for switches over FilterTerms.
public abstract class FilterTermsMapping {
    public static final int[] $SwitchMap$ralleno$cear$my10$repository$enums$FilterTerms;

    static {
        // Each assignment sits in its own try, so a constant missing at runtime leaves only its
        // slot at 0, a value no case matches, instead of failing class initialisation.
        int[] mapping = new int[FilterTerms.values().length];
        try {
            mapping[FilterTerms.ALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[FilterTerms.YEAR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[FilterTerms.MONTH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[FilterTerms.WEEK.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$ralleno$cear$my10$repository$enums$FilterTerms = mapping;
    }
}
