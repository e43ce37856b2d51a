/*
 * TypeToken subclass capturing DiscipleOptionStatusStudy through its generic superclass for use in
 * Gson calls.
 */
package ralleno.cear.my10.repository.database.entity;

import com.google.gson.reflect.TypeToken;

import ralleno.cear.my10.repository.model.DiscipleOptionStatusStudy;

public final class DiscipleEntity$OptionStatusStudyConverter$Companion$toOptionStatus$1
        extends TypeToken<DiscipleOptionStatusStudy> {}
