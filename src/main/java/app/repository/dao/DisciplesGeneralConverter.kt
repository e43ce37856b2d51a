/*
 * A null column gives null; any other text is parsed into ReportDisciplesGeneral by Converters.
 */
package app.repository.dao

import ralleno.cear.my10.repository.database.Converters
import ralleno.cear.my10.repository.model.ReportDisciplesGeneral

/** Reads the report's disciples_general JSON column. */
object DisciplesGeneralConverter {
    fun fromString(value: String?): ReportDisciplesGeneral? = value?.let { Converters.toReportDisciplesGeneral(it) }
}
