/*
 * Holds one count for each of levels one to five, all starting at zero.
 */
package ralleno.cear.my10.repository.model

data class ReportDisciplesLevel(
    var level1: Int = 0,
    var level2: Int = 0,
    var level3: Int = 0,
    var level4: Int = 0,
    var level5: Int = 0
)
