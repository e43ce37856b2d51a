/*
 * Posts the current mission's avatarUrl, or null, to currentPrayer.
 */
package app.cycle

suspend fun loadCurrentPrayer(viewModel: CycleViewModel) {
	val liveData = viewModel.currentPrayer
	val userProfile = viewModel.missionerRepo.getCurrentMission()
	liveData.postValue(userProfile?.avatarUrl)
}
