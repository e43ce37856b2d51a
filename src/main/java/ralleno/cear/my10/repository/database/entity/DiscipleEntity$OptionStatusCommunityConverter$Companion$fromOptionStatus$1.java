/*
 * TypeToken subclass whose generic superclass records DiscipleOptionStatusFellowship, handing Gson
 * that type at runtime despite erasure.
 */
package ralleno.cear.my10.repository.database.entity;

import com.google.gson.reflect.TypeToken;

import ralleno.cear.my10.repository.model.DiscipleOptionStatusFellowship;

public final class DiscipleEntity$OptionStatusCommunityConverter$Companion$fromOptionStatus$1
        extends TypeToken<DiscipleOptionStatusFellowship> {}
