/*
 * TypeToken subclass capturing DiscipleActivity through its generic superclass for use in Gson
 * calls.
 */
package ralleno.cear.my10.repository.database.entity;

import com.google.gson.reflect.TypeToken;

import ralleno.cear.my10.repository.model.DiscipleActivity;

public final class DiscipleEntity$DiscipleActivityConverter$Companion$toDiscipleActivity$1
        extends TypeToken<DiscipleActivity> {}
