package app.disciple

import app.repository.dao.MissionerDaoImpl

suspend fun DiscipleViewModel.loadLatestDisciple() {
    val missionId = missionerRepository.getCurrentMissionId()
    (missionerRepository.dao as MissionerDaoImpl).findById(missionId)?.let {
        settingsData.postValue(it)
    }
}
