/*
 * Keeps missioner profiles in the DAO and tracks which one is current through the preference
 * source. Saving inserts a profile and stores the id the DAO returns as the current one.
 */
package app.disciple.repository

import app.flow.PreferenceKeysSource
import app.repository.dao.MissionerDao
import kotlinx.coroutines.runBlocking
import model.UserProfile as Mission

class MissionRepository(
    val missionerDao: MissionerDao,
    private val sharedDataSource: PreferenceKeysSource
) {
    fun insertMission(mission: Mission): Long {
        return missionerDao.insert(mission)
    }

    /** How many missioners are stored. */
    fun count(): Int = missionerDao.count()

    fun getCurrentMission(): Mission? {
        return missionerDao.findById(getCurrentMissionId())
    }

    /**
     * runBlocking blocks the calling thread until the preference source returns, so a caller on
     * the main thread waits as well.
     */
    fun getCurrentMissionId(): Long = runBlocking {
        sharedDataSource.getCurrentMissionId()
    }

    fun setCurrentMissionId(missionId: Long) {
        runBlocking {
            sharedDataSource.setCurrentMissionId(missionId)
        }
    }

    /** Stores a new missioner profile and makes it the current one. */
    fun saveUserProfile(profile: Mission) {
        setCurrentMissionId(insertMission(profile))
    }
}
