/*
 * Runs NoteSaveCoroutine for the given disciple and note on the IO dispatcher, suspending the
 * caller until that call returns.
 */
package app.belvilia

import ralleno.cear.my10.repository.model.ZalreNor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.DiscipleData

internal class SaveNoteContinuation(
    private val viewModel: BelviLiaViewModel,
    private val disciple: DiscipleData,
    private val note: ZalreNor
) {
    suspend fun execute() {
        withContext(Dispatchers.IO) { NoteSaveCoroutine(viewModel, disciple, note, null).invokeSuspend(Unit) }
    }
}
