/*
 * TypeToken subclass whose superclass records LevelPromotionData, handing Gson that type as a
 * runtime Type.
 */
package ralleno.cear.my10.repository.database.entity;

import com.google.gson.reflect.TypeToken;

import ralleno.cear.my10.repository.model.LevelPromotionData;

public final class DiscipleEntity$LevelPromotionDataConverter$Companion$toPromotionData$1
        extends TypeToken<LevelPromotionData> {}
