/*
 * Drives the app's first run from the start of MainActivity on Robolectric: welcome pages, the
 * credentials page, setting or skipping a passcode, the Touch ID offer, and unlocking on a later
 * start. Each test gets the app's Koin graph from the androidx startup provider set up before it
 * and stops it afterwards, and the stored preferences and shared empty profile are reset in
 * between. The helpers find the current screen through the nav host's child fragment manager and
 * move the main looper on after each action, so queued work and navigation finish before the
 * asserts. throughWelcome leaves the activity on the passcode screen with a saved mission, which
 * is where most tests start.
 */
package ralleno.cear.my10.components.welcome

import android.app.Activity
import ralleno.cear.my10.components.cycle.ScreenLaunch
import ralleno.cear.my10.components.cycle.ScreenLaunch.waitFor
import android.content.Intent
import android.hardware.biometrics.BiometricManager
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.startup.InitializationProvider
import app.disciple.repository.MissionRepository
import app.disciple.repository.SharedDataRepository
import kotlinx.coroutines.runBlocking
import org.adventist.cear.my10.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import ralleno.cear.my10.components.disciple.ChangePhotoBottomSheetDialogFragment
import ralleno.cear.my10.components.passcode.PasscodeFragment
import ralleno.cear.my10.components.passcode.touchId.TouchIdFragment
import ralleno.cear.my10.core.MainActivity
import java.io.File
import java.time.Duration

/** A fresh install as a user meets it: welcome pages, credentials, passcode and the Touch ID offer, then unlock. */
@RunWith(RobolectricTestRunner::class)
class FirstRunTest {

    /**
     * Runs before every test, so each one starts with a Koin graph and preferences as a fresh
     * install would have them.
     */
    @Before
    fun providers() {
        // The startup provider must be set up first: the GlobalContext lookups on the next lines
        // need a running Koin graph.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "org.adventist.cear.my10.androidx-startup")
        // The preferences' DataStore lives as long as the process, so a fresh install starts from cleared values.
        val preferences = GlobalContext.get().get<SharedDataRepository>().sharedDataDataSource
        // The setters suspend, so runBlocking holds the test until all three values are written.
        runBlocking {
            preferences.setPasscode("")
            preferences.setPasscodeSkipped(false)
            preferences.setTouchIdAdded(false)
        }
        // So is the shared empty profile the welcome starts from and fills in.
        model.UserProfile.EMPTY.apply { avatarUrl = ""; name = ""; country = ""; church = "" }
    }

    /**
     * Tears the Koin graph down so the next test's provider setup can start a new one.
     */
    @After
    fun stop() = stopKoin()

    /**
     * Runs every main-looper task due within the given number of milliseconds and moves the clock
     * on by that much; the default of 0 runs only what is already due.
     */
    private fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** Saves run on the IO dispatcher and come back through the main looper. */

    private fun launch(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }

    /**
     * The id of the navigation destination now shown; the !! throws if nothing has been navigated
     * to yet.
     */
    private fun MainActivity.destination() = navController.currentDestination!!.id

    /**
     * The last fragment the nav host has added is taken as the visible screen.
     */
    private fun MainActivity.screen(): Fragment =
        supportFragmentManager.findFragmentById(R.id.main_host_fragment)!!.childFragmentManager.fragments.last()

    /**
     * Sets whether the shadowed BiometricManager reports that it can authenticate; the tests call
     * it before launch so the app reads the value from its first screen on.
     */
    private fun biometrics(available: Boolean) = Shadow.extract<ShadowBiometricManager>(
        GlobalContext.get().get<android.content.Context>().getSystemService(BiometricManager::class.java)
    ).setCanAuthenticate(available)

    /**
     * Puts one character in each of the four fields in order. zip stops at the shorter list, so a
     * three-character code leaves the fourth field untouched and any character after the fourth is
     * dropped.
     */
    private fun PasscodeFragment.type(code: String) {
        listOf(binding.passcodeChar1Et, binding.passcodeChar2Et, binding.passcodeChar3Et, binding.passcodeChar4Et)
            .zip(code.map { it.toString() }).forEach { (field, digit) -> field.setText(digit) }
        // 800 ms of looper time lets work the screen posts with a delay run before the caller
        // asserts on the title, the destination or the stored passcode.
        idle(800)
    }

    /**
     * From a freshly launched welcome to the passcode screen: three taps on next, a refused
     * attempt without a name, then a name and a saved mission.
     */
    private fun MainActivity.throughWelcome() {
        val welcome = screen() as WelcomeFragment
        val next = welcome.binding.welcomeNextTv
        assertEquals("Welcome to Disciple Mission", (welcome.childFragmentManager.fragments[0] as WelcomeDisclaimerPageFragment).binding.welcomePageTitle.text)
        // Each tap moves the pager one page, so three taps take it from page 0 to page 3, the
        // credentials page.
        repeat(3) { next.performClick(); idle() }
        assertEquals(3, welcome.binding.welcomeLobbyVp.currentItem)

        val credentials = welcome.finalPageFragment.binding
        credentials.countriesAutoComplete.setText("Brazil")
        credentials.welcomeCredentialsEdittextChurch.setText("Central")
        // Country and church are filled but the name is not, so this tap must be refused.
        next.performClick(); idle()
        // The empty name is refused: still on the welcome, the name marked, next disabled.
        assertEquals(R.id.welcomeFragment, destination())
        assertEquals(View.VISIBLE, credentials.welcomeCredentialsErrorName.visibility)
        assertFalse(next.isEnabled)

        // The idle lets the text change reach the next button before its enabled state is checked.
        credentials.welcomeCredentialsInputName.editText!!.setText("Paul"); idle()
        assertTrue(next.isEnabled)
        next.performClick()
        // waitFor keeps going until the destination has changed and the passcode fragment has been
        // added, since the two do not happen at the same moment.
        waitFor { destination() == R.id.passcodeFragment && screen() is PasscodeFragment }
        assertEquals(R.id.passcodeFragment, destination())
        // The name typed on the credentials page is the one saved on the current mission.
        assertEquals("Paul", GlobalContext.get().get<MissionRepository>().getCurrentMission()!!.name)
    }

    /**
     * The full path: set a passcode with a detour through the back arrow, accept Touch ID, and
     * land on the cycle.
     */
    @Test
    fun welcomeCredentialsPasscodeAndTouchId() {
        val activity = launch()
        assertEquals(R.id.welcomeFragment, activity.destination())
        val welcome = activity.screen() as WelcomeFragment
        // A tap on a tab dot does not change the page.
        val tabs = welcome.binding.welcomeTabLayout
        // x is the horizontal middle of the third dot, and y = 5 is near the top of the tab
        // layout; down and up come 50 ms apart, a plain tap.
        val dot = tabs.getTabAt(2)!!.view
        val x = dot.left + dot.width / 2f
        val now = SystemClock.uptimeMillis()
        tabs.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 5f, 0))
        tabs.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, 5f, 0))
        idle()
        assertEquals(0, welcome.binding.welcomeLobbyVp.currentItem)

        activity.throughWelcome()
        val passcode = activity.screen() as PasscodeFragment
        assertEquals("Set a passcode", passcode.binding.passcodeTb.title)
        // One entry of four digits moves the screen from setting to confirming.
        passcode.type("0123")
        assertEquals("Confirm passcode", passcode.binding.passcodeTb.title)
        // The toolbar's back arrow steps back to the first entry.
        ScreenLaunch.navigationButton(passcode.binding.passcodeTb).performClick(); idle()
        assertEquals("Set a passcode", passcode.binding.passcodeTb.title)
        // After the back arrow the code must be entered twice more: once to set it and once to
        // confirm it.
        passcode.type("0123")
        passcode.type("0123")
        assertEquals("0123", runBlocking { GlobalContext.get().get<SharedDataRepository>().sharedDataDataSource.getPasscode() })

        // The device has a fingerprint (Robolectric's default), so Touch ID is offered next.
        assertEquals(R.id.touchIdFragment, activity.destination())
        // The passcode is stored before Touch ID is shown, so the check above does not depend on
        // this screen.
        val touchId = activity.screen() as TouchIdFragment
        assertEquals("Add Touch ID", touchId.binding.touchIdAddTouchIdTv.text)
        touchId.binding.touchIdAddTouchIdTv.performClick(); idle()
        assertTrue(runBlocking { GlobalContext.get().get<SharedDataRepository>().sharedDataDataSource.isTouchIdAdded() })
        assertEquals(R.id.cycleFragment, activity.destination())
    }

    /**
     * Skipping the passcode stores a flag that a later start also reads.
     */
    @Test
    fun skippingThePasscodeGoesToTheCycleNowAndOnTheNextStart() {
        val activity = launch()
        activity.throughWelcome()
        val passcode = activity.screen() as PasscodeFragment
        assertEquals("Skip", passcode.binding.passcodeActionButtonTv.text.toString())
        passcode.binding.passcodeActionButtonTv.performClick(); idle()
        assertEquals(R.id.cycleFragment, activity.destination())
        // The relaunch below builds a second MainActivity in the same process and Koin graph, so
        // it reads the flag stored here.
        assertTrue(runBlocking { GlobalContext.get().get<SharedDataRepository>().sharedDataDataSource.isPasscodeSkipped() })

        // The next start passes the passcode screen by.
        assertEquals(R.id.cycleFragment, launch().destination())
    }

    /**
     * A later start: the stored mission and passcode make the app open on the unlock screen
     * instead of the welcome.
     */
    @Test
    fun unlockRefusesAWrongCode() {
        // A second start: the missioner and a passcode are stored, Touch ID was not added.
        val koin = GlobalContext.get()
        val missions = koin.get<MissionRepository>()
        // insertMission returns the new row's id, which is made the current mission so the app
        // does not start on the welcome.
        missions.setCurrentMissionId(missions.insertMission(model.UserProfile(0, "", "Paul", "Brazil", "Central", null)))
        runBlocking { koin.get<SharedDataRepository>().sharedDataDataSource.setPasscode("0123") }
        // No usable biometric, so only the typed passcode can unlock.
        biometrics(false)

        val activity = launch()
        assertEquals(R.id.passcodeFragment, activity.destination())
        val passcode = activity.screen() as PasscodeFragment
        assertEquals("Unlock", passcode.binding.passcodeTb.title)
        // A wrong code keeps the passcode screen, raises the error event and clears the fields;
        // the empty fourth field shows the clearing.
        passcode.type("3210")
        assertEquals(R.id.passcodeFragment, activity.destination())
        assertTrue(passcode.viewModel.errorEvent.value!!)
        assertEquals("", passcode.binding.passcodeChar4Et.text.toString())

        passcode.type("0123")
        assertEquals(R.id.cycleFragment, activity.destination())
    }

    /**
     * The gallery pick copies the chosen image's bytes to the path the profile keeps, and the page
     * shows that file.
     */
    @Test
    fun avatarPickedFromTheGalleryIsTheOneKept() {
        val activity = launch()
        val welcome = activity.screen() as WelcomeFragment
        // Three taps reach the credentials page without filling in anything.
        repeat(3) { welcome.binding.welcomeNextTv.performClick(); idle() }
        val credentials = welcome.finalPageFragment
        credentials.binding.welcomeCredentialsAvatarIv.performClick(); idle()
        // single() fails if the avatar tap opened no sheet or more than one.
        val sheet = credentials.childFragmentManager.fragments.filterIsInstance<ChangePhotoBottomSheetDialogFragment>().single()
        sheet.buttonListener!!(ChangePhotoBottomSheetDialogFragment.Button.GALLERY); idle()

        // The gallery button must have started an activity for result; the same intent is used
        // below to deliver the answer.
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        // A three-byte file in the cache dir is enough to tell the copy apart from any other
        // picture.
        val picked = File(activity.cacheDir, "picked.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        val profile = credentials.welcomeViewModel.userProfile.value!!
        // The profile's avatar path is filled in asynchronously, so the test waits for it before
        // reading the file.
        waitFor { profile.avatarUrl.isNotEmpty() }
        assertEquals(listOf<Byte>(1, 2, 3), File(profile.avatarUrl).readBytes().toList())
        // The picture the page shows is a file that is still there.
        idle()
        assertEquals(listOf<Byte>(1, 2, 3), credentials.welcomeViewModel.profileData.value!!.readBytes().toList())
    }

    /**
     * Recreating the activity, as on rotation, keeps the welcome on the page it was on.
     */
    @Test
    fun welcomeTurnedKeepsItsPage() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup().also { idle() }
        val welcome = controller.get().screen() as WelcomeFragment
        repeat(2) { welcome.binding.welcomeNextTv.performClick(); idle() }
        controller.recreate(); idle()
        val again = controller.get().screen() as WelcomeFragment
        assertEquals(2, again.binding.welcomeLobbyVp.currentItem)
    }

    /**
     * From settings, changing the passcode asks for the old one, then for a new one twice, then
     * returns to settings.
     */
    @Test
    fun settingsChangesThePasscodeAfterTheOldOne() {
        val koin = GlobalContext.get()
        val missions = koin.get<MissionRepository>()
        missions.setCurrentMissionId(missions.insertMission(model.UserProfile(0, "", "Paul", "Brazil", "Central", null)))
        runBlocking { koin.get<SharedDataRepository>().sharedDataDataSource.setPasscode("1234") }
        biometrics(false)
        // The stored passcode sends the app to the unlock screen, so it is unlocked before
        // settings can be reached.
        val activity = launch()
        (activity.screen() as PasscodeFragment).type("1234")
        activity.navController.navigate(R.id.settingsFragment); idle()

        activity.findViewById<View>(R.id.settings_change_password_btn).performClick(); idle()
        val passcode = activity.screen() as PasscodeFragment
        // The first entry on this screen is checked against the stored 1234 and not saved.
        assertEquals("Change passcode", passcode.binding.passcodeTb.title)
        passcode.type("1234")
        assertEquals("Set a passcode", passcode.binding.passcodeTb.title)
        passcode.type("5678")
        passcode.type("5678")
        assertEquals("5678", runBlocking { koin.get<SharedDataRepository>().sharedDataDataSource.getPasscode() })
        assertEquals(R.id.settingsFragment, activity.destination())
    }
}
