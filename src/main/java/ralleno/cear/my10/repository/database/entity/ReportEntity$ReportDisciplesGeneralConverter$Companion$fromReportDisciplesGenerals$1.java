/*
 * TypeToken subclass whose superclass records ReportDisciplesGeneral, giving Gson that type as a
 * runtime Type.
 */
package ralleno.cear.my10.repository.database.entity;

import com.google.gson.reflect.TypeToken;

import ralleno.cear.my10.repository.model.ReportDisciplesGeneral;

public final class ReportEntity$ReportDisciplesGeneralConverter$Companion$fromReportDisciplesGenerals$1
        extends TypeToken<ReportDisciplesGeneral> {}
