/*
 * Carries the data of a disciple changes report as a list of per-disciple entries. Each entry
 * holds a name, a required creation date, optional dates for start, promotions to levels 2 through
 * 5, graduation and drop, non-null dedication, baptism and commission records, and an isExpanded
 * flag.
 */
package ralleno.cear.my10.repository.model

import java.util.Date
import records.Baptism
import records.Commission
import records.Dedication

/**
 * Model of the disciple changes report.
 */

data class ReportDiscipleChangesWrapper(val discipleChanges: List<ReportDiscipleChanges>) {
    /**
     * Every property is var, so an entry can change in place. Since isExpanded is a constructor
     * property, the generated equals, hashCode and copy include it, so two entries that differ
     * only in that flag are unequal.
     */
    data class ReportDiscipleChanges(var discipleName: String,
                                     var createdAt: Date,
                                     var startDate: Date?,
                                     var promotedToLevel2: Date?,
                                     var promotedToLevel3: Date?,
                                     var promotedToLevel4: Date?,
                                     var promotedToLevel5: Date?,
                                     var graduated: Date?,
                                     var dedicated: Dedication,
                                     var baptized: Baptism,
                                     var commissioned: Commission,
                                     var dropped: Date?,
                                     var isExpanded: Boolean = false)
}
