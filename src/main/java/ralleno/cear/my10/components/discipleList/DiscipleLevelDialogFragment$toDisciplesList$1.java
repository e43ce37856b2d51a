package ralleno.cear.my10.components.discipleList;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import model.DiscipleData;

/**
 * Type token for a list of disciples.
 *
 * Used by Gson serialization and deserialization.
 */
public final class DiscipleLevelDialogFragment$toDisciplesList$1 extends TypeToken<List<? extends DiscipleData>> {}
