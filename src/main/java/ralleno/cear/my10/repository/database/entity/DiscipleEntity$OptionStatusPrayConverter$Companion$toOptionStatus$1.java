/*
 * TypeToken subclass capturing DiscipleOptionStatusPray through its generic superclass for use in
 * Gson calls.
 */
package ralleno.cear.my10.repository.database.entity;

import com.google.gson.reflect.TypeToken;

import ralleno.cear.my10.repository.model.DiscipleOptionStatusPray;

public final class DiscipleEntity$OptionStatusPrayConverter$Companion$toOptionStatus$1
        extends TypeToken<DiscipleOptionStatusPray> {}
