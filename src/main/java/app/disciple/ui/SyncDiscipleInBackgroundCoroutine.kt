/*
 * Runs MarkDiscipleSyncedCoroutine on the IO dispatcher, so the repository lookup and save stay
 * off the caller's thread.
 */
package app.disciple.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SyncDiscipleInBackgroundCoroutine(val vm: DiscipleListViewModel, val id: Long, val synced: Boolean) {

    suspend fun run(){

        withContext(Dispatchers.IO) {
            MarkDiscipleSyncedCoroutine(vm, id,  synced).run()
        }

    }

}
