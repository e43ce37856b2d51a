/*
 * Persists a prayer's id and prayStatus through the view model on the IO dispatcher; the prayer's
 * other fields are not passed.
 */
package app.prayer.details

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.Prayer

suspend fun prayerIoUpdateTask(
    viewModel: PrayerEditViewModel,
    prayer: Prayer
) = withContext(Dispatchers.IO)
{ viewModel.updatePrayerStatus(prayer.id, prayer.prayStatus) }
