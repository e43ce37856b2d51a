package app.disciple

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * An unknown id leaves the view model unchanged. LoadPhotoFileJob is built on the main dispatcher.
 */
suspend fun DiscipleViewModel.loadDisciple(
    discipleId: Long
) {
    repository.findById(discipleId)?.let { disciple ->
        withContext(Dispatchers.Main) {
            LoadPhotoFileJob(this@loadDisciple, disciple, null).invoke(this, null)
        }
    }
}
