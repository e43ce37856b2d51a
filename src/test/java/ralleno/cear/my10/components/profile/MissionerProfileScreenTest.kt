/*
 * Walks the missioner profile screen under Robolectric. A mission is stored and made current
 * through the Koin repository, the cycle screen opens, and its avatar click leads to
 * MissionerProfileFragment. A save with a malformed e-mail must show the field error and leave the
 * stored mission unchanged. A save after editing every field must show the snackbar. A view model
 * taken from Koin then reloads the profile, which proves the values were stored and not just kept
 * on screen.
 */
package ralleno.cear.my10.components.profile

import android.os.Looper
import ralleno.cear.my10.components.cycle.ScreenLaunch.waitFor
import android.view.View
import android.widget.TextView
import app.avatar.MissionerProfileViewModel
import app.disciple.repository.MissionRepository
import model.UserProfile
import org.adventist.cear.my10.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ralleno.cear.my10.components.cycle.CycleFragment
import ralleno.cear.my10.components.cycle.ScreenLaunch
import java.time.Duration

/** The missioner profile, opened from the cycle's avatar: a bad e-mail is refused, a valid save is stored and reported as saved. */
@RunWith(RobolectricTestRunner::class)
class MissionerProfileScreenTest {
    @After
    fun tearDown() {
        // Snackbar's queue is process-wide: the shown bars time out here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        // Discards the global Koin context that every GlobalContext.get() in these tests reads, so
        // the next test starts with fresh definitions.
        stopKoin()
        System.clearProperty("translation.base.url")
    }

    @Test
    fun aBadEmailIsRefusedAndEditedFieldsAreSavedAndFoundAgain() {
        val activity = ScreenLaunch.mainActivity()
        val missions = GlobalContext.get().get<MissionRepository>()
        // The id returned by insertMission becomes the current mission, and this must happen
        // before the profile opens so the screen has a mission to load; the stored e-mail starts
        // empty, and the refused save is later checked against that.
        missions.setCurrentMissionId(missions.insertMission(UserProfile(0, "/avatars/paul.jpg", "Paul", "Brazil", "Central", "")))
        val cycle = ScreenLaunch.open(activity, R.id.cycleFragment) as CycleFragment
        cycle.binding.cycleAvatarIv.performClick()
        ScreenLaunch.idle()
        val screen = ScreenLaunch.screen(activity) as MissionerProfileFragment
        val binding = screen.binding
        // The profile fills its fields only after loading, so the name is polled every 50 ms;
        // asserting at once could read an empty field.
        waitFor(Duration.ofMillis(50)) { binding.missionerProfileNameInputLayout.editText!!.text.toString() == "Paul" }
        // The avatar's file is missing: the placeholder shows.
        assertNotNull(binding.missionerProfileAvatarIv.drawable)

        // This has no @, so the save below must be refused.
        binding.missionerProfileEmailInputLayout.editText!!.setText("paul.example.org")
        binding.missionerProfileSaveTv.performClick()
        ScreenLaunch.idle()
        assertEquals("Please enter a valid e-mail address", binding.missionerProfileEmailInputLayout.error.toString())
        assertEquals(View.VISIBLE, screen.requireView().findViewById<View>(R.id.missioner_profile_email_error).visibility)
        // The e-mail is still empty, so the refused save wrote nothing.
        assertEquals("", missions.getCurrentMission()!!.email)

        binding.missionerProfileNameInputLayout.editText!!.setText("Pablo")
        binding.missionerProfileChurchInputLayout.editText!!.setText("North")
        binding.countriesAutoComplete.setText("Chile")
        binding.missionerProfileEmailInputLayout.editText!!.setText("pablo@example.org")
        binding.missionerProfileSaveTv.performClick()
        // Before the snackbar exists the lookup is null and null.toString() gives "null", so the
        // condition stays false until the bar shows.
        waitFor(Duration.ofMillis(50)) { activity.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text.toString() == "Profile saved" }
        // The save does not clear the avatar.
        assertTrue(screen.hasAvatar)

        val again = GlobalContext.get().get<MissionerProfileViewModel>()
        // The empty observer keeps profileState active, and it is never removed during the test.
        again.profileState.observeForever { }
        waitFor(Duration.ofMillis(50)) { again.profileState.value != null }
        val stored = again.profileState.value!!
        // The values are compared in the order name, church, country, e-mail.
        assertEquals(listOf("Pablo", "North", "Chile", "pablo@example.org"), listOf(stored.name, stored.church, stored.country, stored.email))
    }
}
