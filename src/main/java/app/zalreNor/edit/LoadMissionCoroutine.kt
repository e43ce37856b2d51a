/*
 * Looks up the disciple on the caller's dispatcher and publishes it on the main thread only when
 * it is found.
 */
package app.zalreNor.edit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun LoadMissionCoroutine(viewModel: NoteEditViewModel, discipleId: Long) {
    viewModel.repository.findById(discipleId)?.let { disciple ->
        withContext(Dispatchers.Main) {
            viewModel.publishDisciple(disciple)
        }
    }
}
