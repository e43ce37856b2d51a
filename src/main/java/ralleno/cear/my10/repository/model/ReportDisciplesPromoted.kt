/*
 * Holds four counts, one for each step from a level to the next, all starting at zero.
 */
package ralleno.cear.my10.repository.model

data class ReportDisciplesPromoted(
    var level1ToLevel2: Int = 0,
    var level2ToLevel3: Int = 0,
    var level3ToLevel4: Int = 0,
    var level4ToLevel5: Int = 0
)
