package ralleno.cear.my10.workers

import app.disciple.repository.DiscipleRepository
import model.DiscipleData
import org.adventist.cear.my10.R

/**
 * How many disciples need attention, by the daily reminder's rule: not dropped, below level 6, and
 * a pray, connect, fellowship or study stage in red. The launcher badge and the Disciples tab show it.
 */
fun countDisciplesNeedingAttention(repository: DiscipleRepository): Int =
    repository.getAllDisciples().count { needsAttention(it as DiscipleData) }

private fun needsAttention(disciple: DiscipleData): Boolean {
    if (disciple.isActive || disciple.recommendedLevel == 6) return false
    disciple.connectStatus.configureStateForLevel(disciple.recommendedLevel)
    disciple.fellowshipStatus.configureStateForLevel(disciple.recommendedLevel)
    disciple.studyStatus.configureStateForLevel(disciple.recommendedLevel)
    return listOf(
        disciple.prayStatus.findCurrentStage(), disciple.connectStatus.findCurrentStage(),
        disciple.fellowshipStatus.findCurrentStage(), disciple.studyStatus.findCurrentStage()
    ).any { it == R.color.disciple_option_state_red }
}
