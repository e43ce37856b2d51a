/*
 * Sets a disciple's active flag, setting the join date to now when synced and null otherwise, then
 * saves it, posts it to delete events, reloads the list and posts a code to undo events; an
 * unknown id does nothing.
 */
package app.disciple.ui

import java.util.Date

class MarkDiscipleSyncedCoroutine(val vm:DiscipleListViewModel, val id: Long, val synced: Boolean) {

    suspend fun run(){

        vm.discipleRepository.findById(id)?.also { original ->
            original.apply {
                isActive = synced
                joinDate = if (synced) Date() else null
            }
        }?.let { edited ->
            vm.discipleRepository.save(edited)

            vm.mutableDeleteEvents.postValue(edited)

            vm.reload()
            vm.mutableUndoEvents.postValue(404)

        }

    }

}
