/*
 * Writes each kind of preference through one UserPreferences and shuts its DataStore down. It then
 * opens a second DataStore on the same file and reads every value back, and keys that were never
 * written return their defaults. The job passed to open bounds the DataStore's scope, and
 * cancelling it is how the first instance is closed before the second starts.
 */
package app.flow

import android.app.Application
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ralleno.cear.my10.repository.enums.FilterType
import java.io.File

/** Preferences written through UserPreferences are read back by a new DataStore on the same file, as after a restart. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserPreferencesTest {
    /**
     * Both instances use this same path, inside the app's files directory.
     */
    private val file = File(ApplicationProvider.getApplicationContext<Application>().filesDir, "datastore/user_preferences.preferences_pb")

    /**
     * Each DataStore runs in its own IO scope, tied to the job it is given.
     */
    private fun open(job: Job) = UserPreferences(PreferenceDataStoreFactory.create(scope = CoroutineScope(Dispatchers.IO + job)) { file })

    @Test
    fun preferencesSurviveARestart() = runBlocking {
        val firstRun = Job()
        open(firstRun).run {
            assertFalse(isPasscodeSet())
            assertEquals(0L, getCurrentMissionId())
            setPasscode("1234")
            setTouchIdAdded(true)
            setCurrentMissionId(7)
            setFlag(true)
            setFilterType(FilterType.STUDY)
            setFilterActivityTerm(2)
        }
        // DataStore allows only one active instance per file in a process, so the first scope is
        // cancelled and joined before the second instance opens.
        firstRun.cancelAndJoin()

        val prefs: PreferenceKeysSource = open(Job())
        assertEquals("1234", prefs.getPasscode())
        assertTrue(prefs.isPasscodeSet())
        assertTrue(prefs.isTouchIdAdded())
        // Never written, so the default holds: false here, and 0 for the disciple term below.
        assertFalse(prefs.isPasscodeSkipped())
        assertEquals(7L, prefs.getCurrentMissionId())
        assertTrue(prefs.flagItem9.first())
        assertEquals(FilterType.STUDY, prefs.getFilterType())
        assertEquals(2, prefs.getFilterActivityTerm())
        assertEquals(0, prefs.getFilterDiscipleTerm())
    }
}
