/*
 * TypeToken subclass capturing DiscipleOptionStatusConnect through its generic superclass for use
 * in Gson calls.
 */
package ralleno.cear.my10.repository.database.entity;

import com.google.gson.reflect.TypeToken;

import ralleno.cear.my10.repository.model.DiscipleOptionStatusConnect;

public final class DiscipleEntity$OptionStatusConnectConverter$Companion$toOptionStatus$1
        extends TypeToken<DiscipleOptionStatusConnect> {}
