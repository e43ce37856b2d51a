/*
 * Empty TypeToken subclass; its generic superclass keeps List<? extends DiscipleActivity> after
 * erasure, so Gson can resolve the element type.
 */
package ralleno.cear.my10.repository.database.entity;

import com.google.gson.reflect.TypeToken;

import ralleno.cear.my10.repository.model.DiscipleActivity;

import java.util.List;

public final class DiscipleEntity$DiscipleActivitiesConverter$Companion$fromDiscipleActivitiesList$1
        extends TypeToken<List<? extends DiscipleActivity>> {}
