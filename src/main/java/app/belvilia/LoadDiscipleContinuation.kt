/*
 * Loads a disciple by id from the repository and, if found, runs PersistNoteCoroutine for it on
 * the main dispatcher; a missing record returns silently.
 */
package app.belvilia

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LoadDiscipleContinuation(
    private val viewModel: BelviLiaViewModel,
    private val disciplineId: Long
) {
    suspend fun execute() {
        val disciple = viewModel.discipleRepo.findById(disciplineId) ?: return
        withContext(Dispatchers.Main) {
            PersistNoteCoroutine(viewModel, disciple, null).invokeSuspend(Unit)
        }
    }
}
