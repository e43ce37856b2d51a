/*
 * TypeToken subclass whose superclass records List<? extends ZalreNor>, so Gson can read the
 * element type.
 */
package ralleno.cear.my10.repository.database.entity;

import com.google.gson.reflect.TypeToken;

import ralleno.cear.my10.repository.model.ZalreNor;

import java.util.List;

public final class DiscipleEntity$NotesConverter$Companion$toNotesList$1 extends TypeToken<List<? extends ZalreNor>> {}
