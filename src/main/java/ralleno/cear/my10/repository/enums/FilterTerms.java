/*
 * Filter periods ALL, YEAR, MONTH and WEEK, each carrying a fixed English label that getTerm
 * returns, rather than a resource id.
 */
package ralleno.cear.my10.repository.enums;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

@Keep
public enum FilterTerms {
    ALL("All"),
    YEAR("Year"),
    MONTH("Month"),
    WEEK("Week");

    /**
     * A plain literal, so unlike the resource ids held by Age or Gender it is not resolved against
     * Android resources.
     */
    private final String term;

    public final String getTerm() {
        return this.term;
    }

    FilterTerms(String term) {
        this.term = term;
    }

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
