/*
 * TypeToken subclass whose superclass records DiscipleActivity, giving Gson that type as a runtime
 * Type object.
 */
package ralleno.cear.my10.repository.database.entity;

import com.google.gson.reflect.TypeToken;

import ralleno.cear.my10.repository.model.DiscipleActivity;

public final class DiscipleEntity$DiscipleActivityConverter$Companion$fromDiscipleActivity$1
        extends TypeToken<DiscipleActivity> {}
