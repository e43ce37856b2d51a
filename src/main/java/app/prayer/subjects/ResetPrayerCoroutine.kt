/*
 * Loads a disciple by id, sets its level to 0 and gives it a fresh pray status dated now, then
 * saves it; unknown ids are ignored.
 */
package app.prayer.subjects

import ralleno.cear.my10.repository.model.DiscipleOptionStatusPray
import java.util.ArrayList
import java.util.Date

suspend fun resetPrayerCoroutine(viewModel: AddPrayerViewModel, prayerId: Long) {
    val prayer = viewModel.discipleRepository.findById(prayerId) ?: return
    prayer.level = 0
    prayer.prayStatus = DiscipleOptionStatusPray(Date(System.currentTimeMillis()), false, ArrayList())
    viewModel.discipleRepository.save(prayer)
}
