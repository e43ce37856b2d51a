/*
 * TypeToken subclass whose superclass records List<? extends DiscipleActivity>, giving Gson the
 * list's element type at runtime despite erasure.
 */
package ralleno.cear.my10.repository.database.entity;

import com.google.gson.reflect.TypeToken;

import ralleno.cear.my10.repository.model.DiscipleActivity;

import java.util.List;

public final class DiscipleEntity$DiscipleActivitiesConverter$Companion$toDiscipleActivitiesList$1
        extends TypeToken<List<? extends DiscipleActivity>> {}
