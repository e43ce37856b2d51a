/*
 * Fetches the current mission's avatar URL from missionerRepo and posts it, or null when there is
 * no mission, to currentPrayer.
 */
package app.cycle

class CurrentUserLoader(private val viewModel: CycleViewModel) {
    suspend fun load() {
        val vm = viewModel
        val currentPrayer = vm.currentPrayer
        val missionerRepository = vm.missionerRepo
        val avatarUrl = missionerRepository.getCurrentMission()?.avatarUrl
        currentPrayer.postValue(avatarUrl)
    }
}
