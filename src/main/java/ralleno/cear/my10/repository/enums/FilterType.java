/*
 * Filter categories, each holding a fixed English label that getType returns; ALL comes first,
 * then PRAY, then the same three names used in DiscipleActivityType.
 */
package ralleno.cear.my10.repository.enums;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

@Keep
public enum FilterType {

    ALL("All"),
    PRAY("Pray"),
    CONNECT("Connect"),
    FELLOWSHIP("Fellowship"),
    STUDY("Study");

    private final String type;

    public final String getType() {
        return this.type;
    }

    FilterType(String type) {
        this.type = type;
    }

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
