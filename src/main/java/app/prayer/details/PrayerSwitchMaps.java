/*
 * Lookup tables that turn an enum constant's ordinal into a small case number for switch
 * statements: DISCIPLE maps to 1, and Sort's ACTIVITY, ALPHABET, URGENT and DATE map to 1 through
 * 4. Any ordinal left unset stays 0, which matches no case.
 */
package app.prayer.details;

import ralleno.cear.my10.repository.database.entity.PrayerEntity$ObjectType;
import ralleno.cear.my10.repository.enums.Sort;

// Ordinal lookup tables used by switch statements over these enums
public abstract class PrayerSwitchMaps {
    public static final int[] $SwitchMap$ralleno$cear$my10$repository$database$entity$PrayerEntity$ObjectType;
    public static final int[] $SwitchMap$ralleno$cear$my10$repository$enums$Sort;

    static {
        // Sized from the enum's constants at run time, so indexing by any existing ordinal stays
        // in bounds.
        int[] objectTypes = new int[PrayerEntity$ObjectType.values().length];
        // NoSuchFieldError is caught so a constant absent from the enum at run time leaves its
        // slot at 0 instead of failing class initialization.
        try {
            objectTypes[PrayerEntity$ObjectType.DISCIPLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ralleno$cear$my10$repository$database$entity$PrayerEntity$ObjectType = objectTypes;
        int[] sorts = new int[Sort.values().length];
        try {
            sorts[Sort.ACTIVITY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            sorts[Sort.ALPHABET.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            sorts[Sort.URGENT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            sorts[Sort.DATE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ralleno$cear$my10$repository$enums$Sort = sorts;
    }
}
