package ralleno.cear.my10.repository.database.entity;

import com.google.gson.reflect.TypeToken;

import ralleno.cear.my10.repository.model.ZalreNor;

import java.util.List;

/**
 * The subclass preserves the List<ZalreNor> element type past erasure for Gson.
 */
public final class DiscipleEntity$NotesConverter$Companion$fromNotesList$1
        extends TypeToken<List<? extends ZalreNor>> {}
