/*
 * Groups disciple change entries under one section title, which is held as an Int.
 */
package ralleno.cear.my10.repository.model

data class DiscipleChangesCard(
    val sectionTitle: Int,
    val disciples: List<ReportDiscipleChangesWrapper.ReportDiscipleChanges>
)
