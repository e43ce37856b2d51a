/*
 * Maps a stored string to a ReportDiscipleChangesWrapper through Converters, and passes a null
 * value straight through as null.
 */
package mapper

import ralleno.cear.my10.repository.database.Converters
import ralleno.cear.my10.repository.model.ReportDiscipleChangesWrapper

/** Reads the report's disciple_changes JSON column. */
object DiscipleChangesConverter {
    fun fromString(value: String?): ReportDiscipleChangesWrapper? = value?.let { Converters.toReportDiscipleChanges(it) }
}
