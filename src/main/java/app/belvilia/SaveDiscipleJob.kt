package app.belvilia

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.DiscipleData

/**
 * Calls invokeSuspend on a new DiscipleEntitySaver for the given disciple on the IO dispatcher,
 * and the caller suspends until it returns.
 */
suspend fun BelviLiaViewModel.saveDiscipleJob(disciple: DiscipleData) {
    withContext(Dispatchers.IO) {
        DiscipleEntitySaver(this@saveDiscipleJob, disciple, null).invokeSuspend(Unit)
    }
}
