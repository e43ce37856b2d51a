package app.belvilia

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.DiscipleData

internal suspend fun profileTask(viewModel: BelviLiaViewModel, entity: DiscipleData) {

    // Runs viewModelContinuation on the IO pool; the caller suspends until it returns.
    withContext( Dispatchers.IO ){ viewModelContinuation(viewModel, entity) }

}

/** Saves the disciple, then publishes it, so observers only see an entity once it is saved. */
private fun viewModelContinuation(viewModel: BelviLiaViewModel, entity: DiscipleData) {
    viewModel.discipleRepo.save(entity)
    viewModel.currentDisciple.postValue(entity)
}
