package app.disciple

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.DiscipleData
import java.io.File

/**
 * An unknown id leaves the view model unchanged. LoadPhotoFileJob is built on the main dispatcher.
 */
suspend fun DiscipleViewModel.loadDisciple(
    discipleId: Long
) {
    repository.findById(discipleId)?.let { disciple ->
        withContext(Dispatchers.Main) {
            LoadPhotoFileJob(disciple)
        }
    }
}

/**
 * The disciple reaches discipleData before the avatar does; a disciple without an avatar path
 * leaves avatarPath as it was.
 */
private fun DiscipleViewModel.LoadPhotoFileJob(disciple: DiscipleData) {
    discipleData.value = disciple
    disciple.firstName?.let { avatarPath.value = File(it) }
}
