/*
 * Lists the three activity types; DiscipleActivityUIData maps each one to its own set of string
 * resources, and getEntries returns them in declaration order.
 */
package ralleno.cear.my10.repository.enums;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

@Keep
public enum DiscipleActivityType {
    CONNECT,
    FELLOWSHIP,
    STUDY;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
