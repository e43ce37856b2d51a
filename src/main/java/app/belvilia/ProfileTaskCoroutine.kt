package app.belvilia

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.DiscipleData

internal suspend fun profileTask(viewModel: BelviLiaViewModel, entity: DiscipleData) {

    // Runs viewModelContinuation on the IO pool; the caller suspends until it returns.
    withContext( Dispatchers.IO ){ ViewModelContinuation(viewModel, entity, null).invokeSuspend(Unit) }

}
