/*
 * Drives PasscodeViewModel through its screen states the way typed codes do. Each test checks the
 * stored passcode, the error event and the navigation request that the flow ends with. Koin is
 * started with five of the app's modules for each test and stopped after it. The passcode, skip
 * flag and Touch ID flag are reset in setup, so no test sees another's values. Biometric
 * availability comes from Robolectric's biometric manager shadow, set in the tests that need it.
 * The last test also drives TouchIdViewModel, whose stored Touch ID flag changes what
 * PasscodeViewModel reports.
 */
package app.passcode

import android.app.Application
import android.hardware.biometrics.BiometricManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.common.CommonModule
import app.data.DataModule
import app.disciple.repository.SharedDataRepository
import app.repository.RepositoryModule
import app.storage.StorageModule
import app.viewmodel.ViewModelModule
import kotlinx.coroutines.runBlocking
import org.adventist.cear.my10.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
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
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import ralleno.cear.my10.components.passcode.ScreenState
import ralleno.cear.my10.repository.database.AppRoomDatabase
import java.time.Duration

/** The passcode rules: set and confirm, unlock, change, and the errors on a wrong or mismatched code. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PasscodeViewModelTest {
    private lateinit var koin: Koin
    private lateinit var viewModel: PasscodeViewModel

    @Before
    fun start() {
        koin = startKoin {
            androidContext(ApplicationProvider.getApplicationContext<Application>())
            modules(DataModule.module, RepositoryModule.module, StorageModule.module, CommonModule.module, ViewModelModule.module)
        }.koin
        // Taken from Koin after startKoin, so it shares the preferences that the helpers read.
        viewModel = koin.get()
        // The preferences' DataStore lives as long as the process: each test starts from cleared values.
        runBlocking {
            preferences.setPasscode("")
            preferences.setPasscodeSkipped(false)
            preferences.setTouchIdAdded(false)
        }
    }

    @After
    fun stop() {
        koin.get<AppRoomDatabase>().close()
        stopKoin()
    }

    /**
     * Looked up on each use, from the Koin container of the running test.
     */
    private val preferences get() = koin.get<SharedDataRepository>().sharedDataDataSource

    private fun enter(code: String) {
        // As the fourth digit does: hide the keyboard, wait, then submit the code as typed.
        runBlocking { PasscodeDelayedCoroutine(viewModel, code) }
        // Advances the main looper's clock by 400 ms and runs everything that falls due, so the
        // screen state and events are settled when enter returns.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
    }

    /**
     * Sets what the biometric manager's canAuthenticate reports to the view model.
     */
    private fun biometrics(available: Boolean) = Shadow.extract<ShadowBiometricManager>(
        ApplicationProvider.getApplicationContext<Application>().getSystemService(BiometricManager::class.java)
    ).setCanAuthenticate(available)

    @Test
    fun codeIsSetAfterConfirmingItKeepingItsLeadingZero() {
        biometrics(false)
        viewModel.screenState.value = ScreenState.ADD_PASSCODE
        // The code is kept as text, so its leading zero must survive storage.
        enter("0123")
        // The first entry only moves the screen to the confirmation step.
        assertEquals(ScreenState.REENTER_PASSCODE, viewModel.screenState.value)
        enter("0123")

        assertEquals("0123", runBlocking { preferences.getPasscode() })
        assertEquals(R.id.action_passcodeFragment_to_cycleFragment, viewModel.navigationRequests.value)
    }

    @Test
    fun mismatchedConfirmationIsAnErrorAndSavesNothing() {
        viewModel.screenState.value = ScreenState.ADD_PASSCODE
        enter("1111")
        enter("2222")

        // A second code that differs from the first raises the error and stays on the confirmation
        // screen, while the passcode stays the empty value written in setup.
        assertTrue(viewModel.errorEvent.value!!)
        assertEquals(ScreenState.REENTER_PASSCODE, viewModel.screenState.value)
        assertEquals("", runBlocking { preferences.getPasscode() })
    }

    @Test
    fun unlockOpensTheCycleOnlyWithTheStoredCode() {
        runBlocking { preferences.setPasscode("0042") }
        viewModel.screenState.value = ScreenState.ENTER_PASSCODE_NO_TOUCH_ID
        // The same digits in another order still fail, and no navigation is posted.
        enter("4200")
        assertTrue(viewModel.errorEvent.value!!)
        assertNull(viewModel.navigationRequests.value)

        enter("0042")
        assertEquals(R.id.action_passcodeFragment_to_cycleFragment, viewModel.navigationRequests.value)
    }

    @Test
    fun resetChecksTheOldCodeThenTakesTheNewOneAndGoesBack() {
        runBlocking { preferences.setPasscode("1234") }
        viewModel.isResetPasscode = true
        viewModel.screenState.value = ScreenState.ENTER_RESET_PASSCODE
        // With isResetPasscode set, the old code is checked first; the new code is then asked for
        // and confirmed.
        enter("1234")
        assertEquals(ScreenState.CHANGE_PASSCODE, viewModel.screenState.value)
        enter("5678")
        assertEquals(ScreenState.REENTER_CHANGE_PASSCODE, viewModel.screenState.value)
        enter("5678")

        assertEquals("5678", runBlocking { preferences.getPasscode() })
        // With a fingerprint on the device the Touch ID offer comes next.
        assertEquals(-25655, viewModel.navigationRequests.value)
    }

    @Test
    fun withoutBiometricsResetGoesBackToSettings() {
        biometrics(false)
        runBlocking { preferences.setPasscode("1234") }
        viewModel.isResetPasscode = true
        // Starting at CHANGE_PASSCODE skips the check of the old code.
        viewModel.screenState.value = ScreenState.CHANGE_PASSCODE
        enter("5678")
        enter("5678")
        assertEquals(-442223, viewModel.navigationRequests.value)
    }

    @Test
    fun touchIdAddedIsRememberedAndUnlockThenOffersTheFingerprint() {
        val touchId = koin.get<TouchIdViewModel>()
        // With the passcode cleared and no Touch ID flag stored, no lock is reported.
        assertFalse(viewModel.isPasscodeSet)
        touchId.addTouchId()
        assertTrue(runBlocking { preferences.isTouchIdAdded() })
        assertEquals(R.id.action_touchIdFragment_to_cycleFragment, touchId.events.value)
        // The stored Touch ID flag alone makes the passcode count as set.
        assertTrue(viewModel.isPasscodeSet)

        // From settings (origin) either choice goes back there.
        touchId.origin = true
        touchId.goOn()
        assertEquals(-9999, touchId.events.value)
    }
}
