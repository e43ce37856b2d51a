package app.disciple.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Deletes the disciple [discipleId] on the IO dispatcher through the shared [viewModel]'s repository,
 * reading it first, and posts the removed record on the view model's `loaded` event.
 */
class DeleteDiscipleOnIo(private val viewModel: DiscipleViewModel, private val discipleId: Long) {
    suspend fun execute() = withContext(Dispatchers.IO) {
        val disciple = viewModel.repository.findById(discipleId)
        viewModel.repository.discipleDao.deleteById(discipleId)
        viewModel.mutableLoaded.postValue(disciple)
    }
}
