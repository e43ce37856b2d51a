package app.flow

import kotlinx.coroutines.flow.Flow
import ralleno.cear.my10.repository.enums.FilterType

/**
 * The user's preferences (UserPreferences, DataStore file user_preferences): the passcode and
 * its flags, the current missioner, the disciple-list tutorial flag and the statistics filters.
 */
interface PreferenceKeysSource {
    /** The stored passcode, "" when none. */
    suspend fun getPasscode(): String

    suspend fun setPasscode(passcode: String)

    suspend fun isPasscodeSet(): Boolean = getPasscode().isNotBlank()

    suspend fun isPasscodeSkipped(): Boolean

    suspend fun setPasscodeSkipped(skipped: Boolean)

    suspend fun isTouchIdAdded(): Boolean

    suspend fun setTouchIdAdded(added: Boolean)

    /** The id of the current missioner row, 0 when none. */
    suspend fun getCurrentMissionId(): Long

    suspend fun setCurrentMissionId(missionId: Long)

    /** Whether the disciple-list tutorial was viewed. */
    val flagItem9: Flow<Boolean>

    suspend fun setFlag(tutorialViewed: Boolean)

    suspend fun getFilterType(): FilterType

    suspend fun setFilterType(filterType: FilterType)

    suspend fun getFilterDiscipleTerm(): Int

    suspend fun setFilterDiscipleTerm(term: Int)

    suspend fun getFilterActivityTerm(): Int

    suspend fun setFilterActivityTerm(term: Int)
}
