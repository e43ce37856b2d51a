package app.prayer.subjects

import ralleno.cear.my10.components.prayers.addPrayer.DisciplePrayerItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs loadContactsCoroutine on the IO dispatcher, off the caller's thread.
 */
suspend fun discipleListSaveCoroutine(
    viewModel: AddPrayerViewModel,
    value: ArrayList<DisciplePrayerItem>
) {
    withContext(Dispatchers.IO) {
        LoadContactsCoroutine(viewModel, value, null).invoke(this, null)
    }
}
