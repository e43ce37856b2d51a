/*
 * Holds report rows, each pairing a name and color resource with a mutable disciple count.
 */
package ralleno.cear.my10.repository.model

data class ReportCommonWrapper(
    val commonData: List<ReportCommonData>
) {
    /**
     * Pairs a section title resource with its group of rows.
     */
    data class ReportCommonCard (
        val sectionTitle: Int,
        val disciples: List<ReportCommonData>
    )
    data class ReportCommonData (
        val nameResId: Int,
        val colorResId: Int,
        var discipleCount: Int
    )
}
