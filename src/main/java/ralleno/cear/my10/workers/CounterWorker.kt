/*
 * Runs as a WorkManager coroutine job that sets the launcher icon badge to a count taken from the
 * disciple repository. The badge-library exception is caught and logged inside updateBadgeCount,
 * so only other throwables reach doWork's catch and make the job report failure.
 */
package ralleno.cear.my10.workers

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlin.LazyThreadSafetyMode
import app.disciple.repository.DiscipleRepository
import me.leolin.shortcutbadger.ShortcutBadgeException as BadgeException
import me.leolin.shortcutbadger.ShortcutBadger as BadgeCounter
import org.koin.core.component.KoinComponent as DependencyComponent
import org.koin.core.component.get

class CounterWorker(context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params), DependencyComponent {

    override suspend fun doWork(): Result {
        try {
            updateBadgeCount()
            return Result.success()
        } catch (throwable: Throwable) {
            return Result.failure()
        }
    }

    suspend fun updateBadgeCount() {
        // Resolved from Koin on first read, which happens on the line that computes the badge
        // count.
        val repository: DiscipleRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            get<DiscipleRepository>()
        }
        val context = applicationContext
        val badgeCount = countDisciplesNeedingAttention(repository)
        // Failures to update the launcher badge are only logged
        try {
            BadgeCounter.applyCountOrThrow(context, badgeCount)
        } catch (exception: BadgeException) {
            // The error is written only when debug logging is enabled for this tag.
            if (Log.isLoggable("ShortcutBadger", Log.DEBUG)) {
                Log.d("ShortcutBadger", "Unable to execute badge", exception)
            }
        }
    }

}
