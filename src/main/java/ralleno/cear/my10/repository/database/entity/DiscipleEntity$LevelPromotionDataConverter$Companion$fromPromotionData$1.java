/*
 * TypeToken subclass capturing LevelPromotionData through its generic superclass, so Gson receives
 * that type at runtime.
 */
package ralleno.cear.my10.repository.database.entity;

import com.google.gson.reflect.TypeToken;

import ralleno.cear.my10.repository.model.LevelPromotionData;

public final class DiscipleEntity$LevelPromotionDataConverter$Companion$fromPromotionData$1
        extends TypeToken<LevelPromotionData> {}
