/*
 * Drives the disciple profile's Pray flow in the launched MainActivity. The test saves a disciple
 * and three prayers (one open, one answered, one for another id), opens the profile, and clicks
 * Pray. It then checks the dialog's list, marks a prayer prayed, adds a new prayer through the add
 * screen, and opens a row's details. Each step that starts background work is followed by waitFor
 * or ScreenLaunch.idle before the result is checked.
 */
package disciple.prayer

import android.view.View
import ralleno.cear.my10.components.cycle.ScreenLaunch.waitFor
import android.widget.TextView
import androidx.core.os.bundleOf
import app.belvilia.newDisciple
import app.disciple.repository.DiscipleRepository
import app.disciple.repository.PrayerRepository
import com.google.gson.Gson
import model.DiscipleData
import model.Prayer
import org.adventist.cear.my10.R
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import ralleno.cear.my10.components.belviLia.BelviLiaFragment
import ralleno.cear.my10.components.cycle.ScreenLaunch
import ralleno.cear.my10.components.prayers.addPrayer.DisciplePrayerItem
import ralleno.cear.my10.repository.database.entity.`PrayerEntity$ObjectType`
import ralleno.cear.my10.repository.model.DiscipleOptionStatusPray
import java.util.Date

/** The profile's Pray: the prayer dialog lists the disciple's open prayers, marks one prayed today and adds one. */
@RunWith(RobolectricTestRunner::class)
class PrayerDialogTest {
    /**
     * Resolved from the global Koin on every access. Both getters are first used after
     * ScreenLaunch.mainActivity() has run.
     */
    private val disciples get() = GlobalContext.get().get<DiscipleRepository>()
    private val prayers get() = GlobalContext.get().get<PrayerRepository>()

    @After
    fun tearDown() {
        stopKoin()
        // Clears translation.base.url so that it does not carry into later tests.
        System.clearProperty("translation.base.url")
    }

    /** Runs the main looper until the work started on the IO dispatcher has been delivered (5 s of real time at most). */

    @Suppress("UNCHECKED_CAST")
    private fun stored(discipleId: Long) = (prayers.activePrayers as List<Prayer>).filter { JSONObject(it.objectContent).getLong("id") == discipleId }

    private fun prayer(discipleId: Long, text: String, answered: Boolean) = Prayer(
        0, `PrayerEntity$ObjectType`.DISCIPLE, text, Gson().toJson(DisciplePrayerItem(discipleId, "Ana", null)),
        DiscipleOptionStatusPray(Date(), false, ArrayList()), false, answered, false, Date().time,
    )

    @Test
    fun prayListsTheOpenPrayersMarksOnePrayedTodayAndAddsOne() {
        val activity = ScreenLaunch.mainActivity()
        disciples.save(newDisciple("Ana"))
        // The disciple just saved is taken to be the last one returned.
        val id = (disciples.getAllDisciples().last() as DiscipleData).id
        prayers.savePrayer(prayer(id, "healing", false))
        prayers.savePrayer(prayer(id, "a job", true))
        // Stored under another disciple's id, so it must appear neither in the dialog nor in
        // stored(id).
        prayers.savePrayer(prayer(id + 1, "someone else's", false))

        activity.navController.navigate(R.id.belviLiaFragment, bundleOf("disciple_id" to id))
        ScreenLaunch.idle()
        val profile = ScreenLaunch.screen(activity) as BelviLiaFragment
        // The profile loads its disciple asynchronously, so nothing is clicked before it is
        // loaded.
        waitFor { profile.viewModel.getCurrentDisciple() != null }

        // Pray opens the dialog, which lists only this disciple's open prayer.
        profile.binding.belviLiaOptionPray.performClick()
        waitFor { (profile.childFragmentManager.findFragmentByTag("DisciplePrayerDialog") as? PrayerFragment)?.adapter?.items?.isNotEmpty() == true }
        val dialog = profile.childFragmentManager.findFragmentByTag("DisciplePrayerDialog") as PrayerFragment
        // "a job" is answered and the third prayer belongs to id + 1, so only "healing" is listed.
        assertEquals(listOf("healing"), dialog.adapter.items.map { it.text })
        assertEquals(View.VISIBLE, dialog.binding.existingContent.visibility)

        // Its pray icon marks the prayer prayed today: the prayer's status and the disciple's are stored.
        val list = dialog.binding.prayerList
        // The RecyclerView creates no child views until it is measured and laid out; 360×600 gives
        // room for the rows read below.
        list.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 360, 600)
        assertEquals("healing", list.getChildAt(0).findViewById<TextView>(R.id.prayer_item_name_tv)!!.text.toString())
        list.getChildAt(0).findViewById<View>(R.id.prayer_item_pray_status_iv)!!.performClick()
        // Waits until both the prayer's and the disciple's pray dates are stored, since each write
        // happens off the main thread.
        waitFor { stored(id).single().prayStatus.allDate.isNotEmpty() && (disciples.getAllDisciples().last() as DiscipleData).prayStatus.allDate.isNotEmpty() }
        assertEquals(R.color.disciple_option_state_green, stored(id).single().prayStatus.findCurrentStage())
        assertEquals(R.color.disciple_option_state_green, (disciples.getAllDisciples().last() as DiscipleData).prayStatus.findCurrentStage())

        // Add opens the add screen with the disciple as the subject; Add stores the new prayer for the disciple.
        dialog.binding.addButton.performClick()
        ScreenLaunch.idle()
        assertEquals(R.id.addPrayerFragment, activity.navController.currentDestination!!.id)
        val add = ScreenLaunch.screen(activity).requireView()
        add.findViewById<TextView>(R.id.add_prayer_request_et)!!.text = "peace"
        add.findViewById<View>(R.id.add_prayer_btn)!!.performClick()
        waitFor { stored(id).size == 2 }
        // The new prayer follows the existing one, so the order is healing, then peace.
        assertEquals(listOf("healing", "peace"), stored(id).map { it.text })
        assertTrue(stored(id).all { it.objectType == `PrayerEntity$ObjectType`.DISCIPLE })

        // Back on the profile the dialog lists both; a row's card opens that prayer's details.
        waitFor { (profile.childFragmentManager.findFragmentByTag("DisciplePrayerDialog") as? PrayerFragment)?.adapter?.items?.size == 2 }
        val rows = (profile.childFragmentManager.findFragmentByTag("DisciplePrayerDialog") as PrayerFragment).binding.prayerList
        rows.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 360, 600)
        // The second row is "peace", matching the detail arguments checked below.
        rows.getChildAt(1).performClick()
        ScreenLaunch.idle()
        assertEquals(R.id.detailsPrayerFragment, activity.navController.currentDestination!!.id)
        // The details screen receives the prayer as Gson JSON under "prayer_entity".
        assertEquals("peace", Gson().fromJson(activity.navController.currentBackStackEntry!!.arguments!!.getString("prayer_entity"), Prayer::class.java).text)
    }
}
