/*
 * Saves an existing disciple back unchanged; unknown ids return without saving.
 */
package app.prayer.subjects

suspend fun syncPrayerCoroutine(viewModel: AddPrayerViewModel, prayerId: Long) {
    val prayer = viewModel.discipleRepository.findById(prayerId) ?: return
    viewModel.discipleRepository.save(prayer)
}
