/*
 * Drives the disciple profile end to end through MainActivity. A disciple saved at level 2 is
 * reached from the cycle screen's level dialog. Three activities are then recorded through the
 * activity dialog and its date picker, and finally the profile's menu drops and deletes the
 * disciple, with each step checked both in the repository and on screen. A second test binds one
 * timeline row to two entries in turn. After each test, Koin is stopped and the translation URL
 * property cleared.
 */
package ralleno.cear.my10.components.belviLia

import androidx.recyclerview.widget.RecyclerView
import ralleno.cear.my10.components.cycle.ScreenLaunch.waitFor
import app.base.MessageDialogFragment
import android.app.DatePickerDialog
import android.content.DialogInterface
import app.belvilia.BelviLiaAddNoteFragment
import app.belvilia.DiscipleTimelineViewHolderFactory
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import ralleno.cear.my10.repository.enums.DiscipleActivityRating
import ralleno.cear.my10.repository.model.ZalreNor
import ralleno.localization.i18n.I18n
import java.util.Date
import app.divider.ItemAdapter
import app.work.DiscipleFactory
import app.disciple.repository.DiscipleRepository
import app.disciple.ui.DiscipleLevelDialog
import model.DiscipleData
import ralleno.cear.my10.repository.model.DiscipleActivity
import org.adventist.cear.my10.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import ralleno.cear.my10.components.cycle.CycleFragment
import ralleno.cear.my10.components.cycle.ScreenLaunch
import ralleno.cear.my10.core.MainActivity
import ralleno.cear.my10.repository.enums.Age
import ralleno.cear.my10.repository.enums.DiscipleActivityType.CONNECT
import ralleno.cear.my10.repository.enums.DiscipleActivityType.FELLOWSHIP
import ralleno.cear.my10.repository.enums.DiscipleActivityType.STUDY
import ralleno.cear.my10.repository.enums.Gender
import ralleno.cear.my10.repository.enums.Religion
import java.util.Calendar

/** The disciple profile as the app reaches it: a row of the cycle's level dialog opens it. */
@RunWith(RobolectricTestRunner::class)
class ProfileScreenTest {
    private val repository get() = GlobalContext.get().get<DiscipleRepository>()

    @After
    fun tearDown() {
        stopKoin()
        System.clearProperty("translation.base.url")
    }

    /**
     * Returns null once the disciple is gone, which the delete step waits on; the cast fails if
     * the repository holds anything other than DiscipleData.
     */
    private fun stored(id: Long) = repository.getAllDisciples().map { it as DiscipleData }.firstOrNull { it.id == id }

    /** Confirms the message dialog the profile's menu asked. */
    private fun confirm(activity: MainActivity) {
        ScreenLaunch.idle()
        // Calls the positive listener directly rather than clicking a button, then dismisses the
        // dialog itself; single() fails unless exactly one message dialog is shown.
        activity.supportFragmentManager.fragments.filterIsInstance<MessageDialogFragment>().single().apply { positiveButtonListener!!.invoke(); dismiss() }
        ScreenLaunch.idle()
    }

    /** Runs the main looper until the work started on the IO dispatcher has been delivered (5 s at most). */

    @Test
    fun aLevelRowOpensTheProfileOfAFormDiscipleWhereAConnectAFellowshipAndAStudyAreRecordedAndTheDiscipleDroppedThenDeleted() {
        val activity = ScreenLaunch.mainActivity()
        repository.save(DiscipleFactory.create().apply { searchName = "Ana"; recommendedLevel = 2; age = Age.AGE_16_24; gender = Gender.FEMALE; religion = Religion.values()[0] })
        val id = (repository.getAllDisciples().last() as DiscipleData).id

        val cycle = ScreenLaunch.open(activity, R.id.cycleFragment) as CycleFragment
        waitFor { cycle.binding.cycleStepView.stepChangeListener != null }
        // Step 2 opens the level dialog for level 2, the saved disciple's recommendedLevel, so its
        // list is expected to show that one row.
        cycle.binding.cycleStepView.stepChangeListener!!.invoke(2)
        waitFor { cycle.childFragmentManager.fragments.any { it is DiscipleLevelDialog } }
        val rows = cycle.childFragmentManager.fragments.filterIsInstance<DiscipleLevelDialog>().single().binding.discipleLevelPersons as RecyclerView
        waitFor { rows.childCount == 1 }
        rows.getChildAt(0).performClick()
        waitFor { ScreenLaunch.screen(activity) is BelviLiaFragment }

        val profile = ScreenLaunch.screen(activity) as BelviLiaFragment
        waitFor { profile.binding.belviLiaName.text.isNotEmpty() }
        assertEquals("Ana", profile.binding.belviLiaName.text.toString())
        assertEquals("Level 2:", profile.binding.belviLiaLevelTitle.text.toString())
        assertEquals(0, profile.binding.belviLiaVp.currentItem)

        // Connect, Fellowship and Study each open the activity dialog, whose Update is enabled only with a description and
        // a picked date; each activity joins the profile's timeline and is stored.
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_host_fragment)!!.childFragmentManager
        val options = listOf(profile.binding.belviLiaOptionConnect, profile.binding.belviLiaOptionFellowship, profile.binding.belviLiaOptionStudy)
        // day is the index 0, 1 or 2 and serves both as the description suffix and as the date
        // offset, so Connect gets 5 March, Fellowship 6 March and Study 7 March of 2024.
        options.forEachIndexed { day, option ->
            option.performClick()
            waitFor { host.fragments.any { it is ActivityDiscipleDialogFragment } }
            val dialog = host.fragments.filterIsInstance<ActivityDiscipleDialogFragment>().single()
            val description = dialog.binding.descriptionLayout.editText!!
            description.setText("Coffee $day")
            // A description alone does not enable Update, because the date is still missing.
            assertFalse(dialog.binding.updateButton.isEnabled)
            dialog.binding.dateLayout.editText!!.performClick()
            ScreenLaunch.idle()
            (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(2024, Calendar.MARCH, 5 + day); getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
            ScreenLaunch.idle()
            assertTrue(dialog.binding.updateButton.isEnabled)
            // Emptying the description disables Update again even with a date set; the text is
            // then restored for the save.
            description.setText("")
            assertFalse(dialog.binding.updateButton.isEnabled)
            description.setText("Coffee $day")
            dialog.binding.updateButton.performClick()
            // Waits both for the new record (count day + 1) and for the dialog to close, so the
            // next option's click starts from a host with no dialog.
            waitFor { stored(id)!!.prayers.size == day + 1 && host.fragments.none { it is ActivityDiscipleDialogFragment } }
        }
        // Reduces an activity to its type, description and an ISO yyyy-MM-dd date via %tF, so the
        // comparisons ignore the time of day.
        val entry = { it: Any? -> (it as DiscipleActivity).run { Triple(type, description, "%tF".format(date)) } }
        val recorded = listOf(Triple(CONNECT, "Coffee 0", "2024-03-05"), Triple(FELLOWSHIP, "Coffee 1", "2024-03-06"), Triple(STUDY, "Coffee 2", "2024-03-07"))
        assertEquals(recorded, stored(id)!!.prayers.map(entry))
        val timeline = profile.childFragmentManager.fragments.filterIsInstance<BelviLiaAddNoteFragment>().single().binding.belviLiaAddNoteRv
        // The timeline lists the newest entry first, hence the reversed order.
        assertEquals(recorded.reversed(), (timeline.adapter as ItemAdapter).items.map(entry))
        // Each of connect, fellowship and study received exactly one date.
        assertEquals(listOf(1, 1, 1), stored(id)!!.run { listOf(connectStatus, fellowshipStatus, studyStatus).map { it.allDate.size } })
        assertEquals(R.id.belviLiaFragment, activity.navController.currentDestination!!.id)

        // Drop (confirmed) marks the disciple dropped and shows the dropped card.
        profile.binding.belviLiaTb.menu.performIdentifierAction(R.id.action_leave_disciple, 0)
        confirm(activity)
        waitFor { stored(id)!!.isActive }
        assertTrue(profile.binding.belviLiaDroppedCard.isShown)

        // Delete (confirmed) removes the disciple and goes back.
        profile.binding.belviLiaTb.menu.performIdentifierAction(R.id.action_delete_disciple, 0)
        confirm(activity)
        // Waits for both the removal and the navigation away, since the two need not happen at the
        // same moment.
        waitFor { stored(id) == null && activity.navController.currentDestination!!.id != R.id.belviLiaFragment }
        assertEquals(null, stored(id))
        assertNotEquals(R.id.belviLiaFragment, activity.navController.currentDestination!!.id)
    }

    @Test
    fun aTimelineRowBoundAgainShowsOnlyItsNewEntry() {
        val activity = ScreenLaunch.mainActivity()
        val day = Date(1_700_000_000_000L)
        // An activity entry followed by a note entry, both with the same date.
        val items = listOf<Any?>(DiscipleActivity(CONNECT, "Coffee", day, DiscipleActivityRating.GOOD), ZalreNor("Visit", "At home", day))
        val factory = DiscipleTimelineViewHolderFactory({ _: Any?, _: Any?, _: Any? -> }, items.size, listOf(0), GlobalContext.get().get<I18n>())
        val adapter = ItemAdapter(activity, items, factory, R.layout.item_disciple_note_base)
        // A single holder is created with view type 0, and both entries are bound into that same
        // holder below.
        val row = adapter.createViewHolder(RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }, 0)
        // The row that showed the first entry, an activity, is recycled for the second, a note.
        adapter.bindViewHolder(row, 0)
        adapter.bindViewHolder(row, 1)
        // After the note is bound, the activity part made visible by the first bind must be
        // hidden, and the note part, including its upper timeline segment, shown.
        row.itemView.run {
            assertEquals(View.GONE, findViewById<View>(R.id.item_activity_layout).visibility)
            assertEquals(View.VISIBLE, findViewById<View>(R.id.item_note_layout).visibility)
            assertEquals(View.VISIBLE, findViewById<View>(R.id.item_note_timeline_top).visibility)
        }
    }
}
