package app.belvilia

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun updateLevelRequirementsJob(
    viewModel: BelviLiaViewModel,
    levelRequirements: List<Any?>,
    level: Int,
    notifyResult: Boolean
) {
    // Both lookups throw if the current disciple is unset or no longer in the repository. The
    // stored copy is updated, not the in-memory one.
    val data = viewModel.getCurrentDisciple()!!
    val findById = viewModel.discipleRepo.findById(data.id)!!
    findById.levelPromotion.setLevelRequirements(requirements = levelRequirements, newLevel = level)
    // The disciple is saved before it is published, so observers never see unsaved requirements.
    viewModel.discipleRepo.save(disciple = findById)
    // Hand the saved disciple back to the view model on the main thread
    withContext(Dispatchers.Main) {
        viewModel.setCurrentDisciple(findById)
    }
    if (notifyResult) {
        viewModel.mutableFilterLocation.l(null)
    }

}
