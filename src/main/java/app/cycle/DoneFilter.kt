package app.cycle

import java.util.function.Predicate
import model.DiscipleData
import ralleno.cear.my10.repository.enums.Level

/**
 * Matches the disciples the cycle leaves out: dropped ones (isActive holds the dropped flag) and
 * those who completed the five levels.
 */
class DoneFilter : Predicate<DiscipleData> {
    override fun test(disciple: DiscipleData): Boolean =
        disciple.isActive || disciple.recommendedLevel == Level.COMPLETED.level
}
