/*
 * Runs DisciplesRefreshCoroutine on the IO dispatcher, suspending the caller until it finishes.
 */
package app.reminder

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ScheduleRefreshCoroutine(viewModel: AttentionReminderViewModel) = withContext(Dispatchers.IO) {
    DisciplesRefreshCoroutine(viewModel)
}
