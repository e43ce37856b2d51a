/*
 * Deletes one disciple by id, choosing the path by adapterPosition. At position 0 the shared view
 * model reads the record, deletes it from the DAO and posts it to mutableDeleteEvents, all on IO;
 * every other position calls deleteDisciple with sync = true.
 */
package app.disciple.ui

import app.repository.dao.viewModelScope
import ralleno.cear.my10.components.discipleList.DiscipleListFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DeleteDiscipleAction(private val fragment: DiscipleListFragment, private val discipleId: Long, private val adapterPosition: Int) : () -> Unit {
    override fun invoke() {
        when (adapterPosition) {
            0 -> {
                val sharedViewModel = fragment.sharedViewModel
                sharedViewModel.viewModelScope.launch {
                    withContext(Dispatchers.IO) {
                        // The record is read before deletion so the posted event still carries the
                        // disciple; postValue allows that post from IO.
                        val disciple = sharedViewModel.discipleRepository.findById(discipleId)
                        sharedViewModel.discipleRepository.discipleDao.deleteById(discipleId)
                        sharedViewModel.mutableDeleteEvents.postValue(disciple)
                    }
                }
            }
            else -> fragment.viewModel.deleteDisciple(discipleId, sync = true)
        }
    }
}
