/*
 * TypeToken subclass whose superclass records DiscipleOptionStatusConnect, giving Gson that type
 * as a runtime Type.
 */
package ralleno.cear.my10.repository.database.entity;

import com.google.gson.reflect.TypeToken;

import ralleno.cear.my10.repository.model.DiscipleOptionStatusConnect;

public final class DiscipleEntity$OptionStatusConnectConverter$Companion$fromOptionStatus$1
        extends TypeToken<DiscipleOptionStatusConnect> {}
