package app.avatar

import android.app.Application
import android.os.Looper
import android.os.SystemClock
import androidx.test.core.app.ApplicationProvider
import app.common.CommonModule
import app.data.DataModule
import app.disciple.repository.MissionRepository
import app.repository.RepositoryModule
import app.storage.StorageModule
import app.viewmodel.ViewModelModule
import model.UserProfile
import org.junit.After
import org.junit.Assert.assertEquals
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
import ralleno.cear.my10.components.profile.`MissionerProfileField$MissionerProfileFieldType`
import ralleno.cear.my10.repository.database.AppRoomDatabase

/** Saving the missioner profile: a bad e-mail is refused, a valid profile is stored and "saved" is reported. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MissionerProfileViewModelTest {
    private lateinit var koin: Koin

    @Before
    fun start() {
        koin = startKoin {
            androidContext(ApplicationProvider.getApplicationContext<Application>())
            modules(DataModule.module, RepositoryModule.module, StorageModule.module, CommonModule.module, ViewModelModule.module)
        }.koin
        val missions = koin.get<MissionRepository>()
        missions.setCurrentMissionId(missions.insertMission(UserProfile(0, "", "Paul", "Brazil", "Central", "")))
    }

    @After
    fun stop() {
        koin.get<AppRoomDatabase>().close()
        stopKoin()
    }

    private fun waitFor(condition: () -> Boolean) {
        val deadline = SystemClock.uptimeMillis() + 5000
        while (!condition() && SystemClock.uptimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun aBadEmailIsRefusedAndAValidProfileIsSavedAsSaved() {
        val viewModel = koin.get<MissionerProfileViewModel>()
        viewModel.profileState.observeForever { }
        viewModel.loading2.observeForever { }
        waitFor { viewModel.profileState.value != null }
        val profile = viewModel.profileState.value!!

        profile.title = "paul.example.org"
        viewModel.saveProfile()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(`MissionerProfileField$MissionerProfileFieldType`.EMAIL, viewModel.mutableFieldErrors.value)
        assertEquals("", koin.get<MissionRepository>().getCurrentMission()!!.title)

        profile.title = "paul@example.org"
        profile.church = "North"
        viewModel.saveProfile()
        waitFor { viewModel.galleryEvents.value == true }
        assertEquals(true, viewModel.galleryEvents.value)
        // The save does not report the avatar as deleted.
        assertNull(viewModel.loading2.value)
        val saved = koin.get<MissionRepository>().getCurrentMission()!!
        assertEquals(listOf("Paul", "North", "paul@example.org"), listOf(saved.name, saved.church, saved.title))
    }
}
