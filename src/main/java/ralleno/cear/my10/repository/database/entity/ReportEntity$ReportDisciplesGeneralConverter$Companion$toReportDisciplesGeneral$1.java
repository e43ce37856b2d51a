/*
 * TypeToken subclass capturing ReportDisciplesGeneral through its generic superclass for use in
 * Gson calls.
 */
package ralleno.cear.my10.repository.database.entity;

import com.google.gson.reflect.TypeToken;

import ralleno.cear.my10.repository.model.ReportDisciplesGeneral;

public final class ReportEntity$ReportDisciplesGeneralConverter$Companion$toReportDisciplesGeneral$1
        extends TypeToken<ReportDisciplesGeneral> {}
