/*
 * Calls invokeSuspend on a new DiscipleModifiedDateSaver for the given disciple on the IO
 * dispatcher, and the caller suspends until it returns.
 */
package app.belvilia

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.DiscipleData

suspend fun BelviLiaViewModel.loadDiscipleJob(disciple: DiscipleData) {
    withContext(Dispatchers.IO) {
        DiscipleModifiedDateSaver(this@loadDiscipleJob, disciple, null).invokeSuspend(Unit)
    }
}
