/*
 * Maps each ObjectType ordinal to a case number for switches over that enum: DISCIPLE becomes 1,
 * and every other constant keeps 0, the default branch.
 */
package app.prayer.details;

import ralleno.cear.my10.repository.database.entity.PrayerEntity;

public abstract class PrayerObjectTypeMap {
	public static final int[] $SwitchMap$ralleno$cear$my10$repository$database$entity$PrayerEntity$ObjectType;

	static {
		int[] ordinals = new int[PrayerEntity.ObjectType.values().length];
		try {
			ordinals[PrayerEntity.ObjectType.DISCIPLE.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
			// The constant is missing at runtime; leave its slot unmapped.
		}
		$SwitchMap$ralleno$cear$my10$repository$database$entity$PrayerEntity$ObjectType = ordinals;
	}
}
