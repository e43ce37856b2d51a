/*
 * TypeToken subclass capturing DiscipleOptionStatusFellowship through its generic superclass, so
 * Gson gets that type as a runtime Type.
 */
package ralleno.cear.my10.repository.database.entity;

import com.google.gson.reflect.TypeToken;

import ralleno.cear.my10.repository.model.DiscipleOptionStatusFellowship;

public final class DiscipleEntity$OptionStatusCommunityConverter$Companion$toOptionStatus$1
        extends TypeToken<DiscipleOptionStatusFellowship> {}
