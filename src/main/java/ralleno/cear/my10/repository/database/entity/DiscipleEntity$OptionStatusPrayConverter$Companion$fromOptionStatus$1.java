/*
 * TypeToken subclass whose superclass records DiscipleOptionStatusPray, giving Gson that type as a
 * runtime Type.
 */
package ralleno.cear.my10.repository.database.entity;

import com.google.gson.reflect.TypeToken;

import ralleno.cear.my10.repository.model.DiscipleOptionStatusPray;

public final class DiscipleEntity$OptionStatusPrayConverter$Companion$fromOptionStatus$1
        extends TypeToken<DiscipleOptionStatusPray> {}
