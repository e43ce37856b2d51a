/*
 * Posts the current mission's avatarUrl to userLiveData, or null when no current mission exists.
 */
package app.statistics

suspend fun StatViewModel.loadStatUser() {
    val profileEntity = missionRepository.getCurrentMission()
    userLiveData.postValue(profileEntity?.avatarUrl)
}
