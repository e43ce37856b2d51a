/*
 * Reloads the current disciple from the repository by id, applies the given requirements for a
 * level, saves it and publishes the saved copy on the main thread. Either !! throws if no disciple
 * is current or none is found.
 */
package app.belvilia

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ralleno.cear.my10.repository.model.LevelRequirement

suspend fun updateLevelRequirementsJob(
    viewModel: BelviLiaViewModel,
    levelRequirements: List<LevelRequirement>,
    level: Int,
    notifyResult: Boolean
) {
    val data = viewModel.getCurrentDisciple()!!
    val findById = viewModel.discipleRepo.findById(data.id)!!
    findById.levelPromotion.setLevelRequirements(levelRequirements, level)
    viewModel.discipleRepo.save(findById)
    // Hand the saved disciple back to the view model on the main thread
    withContext(Dispatchers.Main) {
        viewModel.currentDisciple.value = findById
    }
    if (notifyResult) {
        viewModel.filterLocation.postValue(null)
    }

}
