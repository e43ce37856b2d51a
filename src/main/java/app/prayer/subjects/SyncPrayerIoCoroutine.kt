/*
 * Runs syncPrayerCoroutine on the IO dispatcher so the repository calls do not block the caller's
 * thread.
 */
package app.prayer.subjects

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun syncPrayerIoCoroutine(viewModel: AddPrayerViewModel, prayerId: Long) {
    withContext(Dispatchers.IO) {
        syncPrayerCoroutine(viewModel, prayerId)
    }
}
