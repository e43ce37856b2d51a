/*
 * Posts the missioner record for the current mission id, if found, into settingsData.
 */
package app.disciple

import app.repository.dao.MissionerDaoImpl

suspend fun DiscipleViewModel.loadLatestDisciple() {
    val missionId = missionerRepository.getCurrentMissionId()
    (missionerRepository.missionerDao as MissionerDaoImpl).findById(missionId)?.let {
        settingsData.postValue(it)
    }
}
