/*
 * Table from PrayerEntity$ObjectType ordinal to a small case number for switch statements:
 * DISCIPLE maps to 1, TEXT to 2, and any other constant keeps 0.
 */
package model;

import ralleno.cear.my10.repository.database.entity.PrayerEntity$ObjectType;

public abstract class PrayerObjectTypeMapping {
    public static final int[] $SwitchMap$ralleno$cear$my10$repository$database$entity$PrayerEntity$ObjectType;

    static {
        int[] mapping = new int[PrayerEntity$ObjectType.values().length];
        try {
            mapping[PrayerEntity$ObjectType.DISCIPLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PrayerEntity$ObjectType.TEXT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ralleno$cear$my10$repository$database$entity$PrayerEntity$ObjectType = mapping;
    }
}
