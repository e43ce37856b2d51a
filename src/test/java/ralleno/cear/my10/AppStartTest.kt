/*
 * Lets Robolectric create App from the manifest, so its start-up runs as it does on a device. The
 * tests then check what that start-up registered in Koin, the reminder notification channel, and
 * which navigation action the main screen requests with and without a stored missioner.
 */
package ralleno.cear.my10

import android.app.NotificationManager
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.disciple.repository.MissionRepository
import model.UserProfile
import org.adventist.cear.my10.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import ralleno.cear.my10.components.main.MainFragment
import ralleno.localization.i18n.I18n
import session.viewmodel.RepositoryViewModel

/** The app as its manifest starts it: App, then the start screen's choice. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private val app: App = ApplicationProvider.getApplicationContext()

    /**
     * Koin's context is global to the process; stopping it after each test lets the next test's
     * App start it again.
     */
    @After
    fun tearDown() = stopKoin()

    @Test
    fun appStartsKoinWithItsModulesAndTheReminderChannel() {
        val koin = GlobalContext.get()
        assertNotNull(koin.get<I18n>())
        assertNotNull(koin.get<MissionRepository>())
        val channel = app.getSystemService(NotificationManager::class.java)
            .getNotificationChannel(app.getString(R.string.notification_channel_id))
        assertEquals(app.getString(R.string.notification_channel_name), channel.name)
    }

    /**
     * Runs the main fragment's start-up decision on a plain View and returns the action id it
     * posted to navigationRequests, or null if it posted none. The repository argument is resolved
     * from Koin by the constructor's parameter type.
     */
    private fun startDestinationChoice(): Int? {
        val viewModel = RepositoryViewModel(GlobalContext.get().get())
        MainFragment(viewModel).initializeView(View(app))
        return viewModel.navigationRequests.value
    }

    @Test
    fun freshInstallOpensTheWelcomeScreen() {
        assertEquals(R.id.action_mainFragment_to_welcomeFragment, startDestinationChoice())
    }

    @Test
    fun storedMissionerOpensThePasscodeScreen() {
        GlobalContext.get().get<MissionRepository>().insertMission(UserProfile(0, "", "Ana", "PT", "Lisboa", "ana@example.org"))
        assertEquals(R.id.action_mainFragment_to_passcodeFragment, startDestinationChoice())
    }
}
