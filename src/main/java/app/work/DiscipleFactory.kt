/*
 * Builds a blank DiscipleData for the add-disciple form by passing fixed defaults to its
 * positional constructor. Every date argument except DiscipleDates() is the one Date taken at the
 * start. Each call creates new lists and status objects, so no two disciples made here share
 * mutable state.
 */
package app.work

import model.DiscipleData
import ralleno.cear.my10.repository.enums.DiscipleActivityRating
import ralleno.cear.my10.repository.enums.DiscipleActivityType
import ralleno.cear.my10.repository.enums.FilterTerms
import ralleno.cear.my10.repository.enums.LevelRequirements
import ralleno.cear.my10.repository.model.DiscipleActivity
import ralleno.cear.my10.repository.model.DiscipleDates
import ralleno.cear.my10.repository.model.DiscipleOptionStatusConnect
import ralleno.cear.my10.repository.model.DiscipleOptionStatusFellowship
import ralleno.cear.my10.repository.model.DiscipleOptionStatusPray
import ralleno.cear.my10.repository.model.DiscipleOptionStatusStudy
import ralleno.cear.my10.repository.model.LevelPromotionData
import records.Baptism
import records.Commission
import records.Dedication
import java.util.Date

/** The disciple the form starts from when adding one: level 1, no activity yet (an empty draft of each kind), created now. */
object DiscipleFactory {
    @JvmStatic
    fun create(): DiscipleData {
        // One instance serves every date below, so on a fresh disciple the four option statuses
        // and the two trailing dates are the same moment.
        val now = Date()
        // Each disciple gets its own requirement objects, since they are ticked one by one.
        fun requirements(level: LevelRequirements) = level.requirementsData.map { it.copy() }
        // Empty entry for one activity type: an empty string, null, and a GOOD rating. CONNECT,
        // FELLOWSHIP and STUDY each get one; PRAY gets none.
        fun draft(type: DiscipleActivityType) = DiscipleActivity(type, "", null, DiscipleActivityRating.GOOD)
        // Every argument is positional, so adding or reordering a DiscipleData parameter means
        // updating this list in step. A swapped null or zero still compiles.
        return DiscipleData(
            0, null, null, null, null, FilterTerms.ALL, null, null, null, DiscipleDates(), null, null, null, null, null,
            null, false, null, false, 1,
            LevelPromotionData(
                requirements(LevelRequirements.LEVEL_1), requirements(LevelRequirements.LEVEL_2), requirements(LevelRequirements.LEVEL_3),
                requirements(LevelRequirements.LEVEL_4), requirements(LevelRequirements.LEVEL_5),
            ),
            0, DiscipleOptionStatusPray(now, false, ArrayList()),
            0, DiscipleOptionStatusConnect(now, false, ArrayList()),
            0, DiscipleOptionStatusFellowship(now, false, ArrayList()),
            0, DiscipleOptionStatusStudy(now, false, ArrayList()),
            ArrayList<Any>(), draft(DiscipleActivityType.CONNECT), draft(DiscipleActivityType.FELLOWSHIP), draft(DiscipleActivityType.STUDY),
            now, now, ArrayList<Any>(),
            Dedication(false, null, "", ""), Baptism(false, null, "", ""), Commission(false, null, "", ""),
        )
    }
}
