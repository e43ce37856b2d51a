/*
 * Checks the credentials page's continue action on AvatarViewModel. Koin is started with the full
 * set of modules, and the database is closed before Koin stops. A test sets userProfileState,
 * calls onContinue, runs the main looper, and then checks the validation and navigation LiveData
 * and what MissionRepository holds as the current mission.
 */
package app.welcome.credentials

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.common.CommonModule
import app.data.DataModule
import app.disciple.repository.MissionRepository
import app.repository.RepositoryModule
import app.storage.StorageModule
import app.viewmodel.ViewModelModule
import model.UserProfile
import org.adventist.cear.my10.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ralleno.cear.my10.repository.database.AppRoomDatabase

/** The credentials page's continue: an incomplete profile is refused, a complete one is saved as the missioner. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AvatarViewModelTest {
    private lateinit var koin: Koin

    @Before
    fun start() {
        koin = startKoin {
            androidContext(ApplicationProvider.getApplicationContext<Application>())
            modules(DataModule.module, RepositoryModule.module, StorageModule.module, CommonModule.module, ViewModelModule.module)
        }.koin
    }

    @After
    fun stop() {
        koin.get<AppRoomDatabase>().close()
        stopKoin()
    }

    @Test
    fun emptyNameIsRefusedAndNothingIsSaved() {
        val viewModel = koin.get<AvatarViewModel>()
        // The name is a single space, so the profile counts as incomplete even though it is not
        // empty.
        viewModel.userProfileState.value = UserProfile(0, "", " ", "Brazil", "Central", null)
        viewModel.onContinue()
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(viewModel.validation.value!!)
        assertFalse(viewModel.navigation.value!!)
        // No navigation request and no stored mission, so the refusal stops before the save.
        assertNull(viewModel.navigationRequests.value)
        assertNull(koin.get<MissionRepository>().getCurrentMission())
    }

    @Test
    fun completeProfileIsSavedAsTheCurrentMissionerThenThePasscodeFollows() {
        val viewModel = koin.get<AvatarViewModel>()
        viewModel.userProfileState.value = UserProfile(0, "", "Paul", "Brazil", "Central", null)
        viewModel.onContinue()
        // The save runs on the IO dispatcher, then navigation is requested on the main thread.
        repeat(100) {
            if (viewModel.navigationRequests.value == null) {
                Thread.sleep(10)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }

        // The navigation request is the destination id of the passcode action.
        assertEquals(R.id.action_welcomeFragment_to_passcodeFragment, viewModel.navigationRequests.value)
        val missioner = koin.get<MissionRepository>().getCurrentMission()!!
        // The saved mission keeps the name, country and church given in the profile.
        assertEquals(listOf("Paul", "Brazil", "Central"), listOf(missioner.name, missioner.country, missioner.church))
    }
}
