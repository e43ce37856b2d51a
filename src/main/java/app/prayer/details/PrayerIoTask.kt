/*
 * Deletes a prayer through the edit view model on the IO dispatcher, suspending until done.
 */
package app.prayer.details

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.Prayer

suspend fun prayerIoTask(
    viewModel: PrayerEditViewModel,
    prayer: Prayer
) = withContext(Dispatchers.IO) { viewModel.deletePrayer(prayer) }
