package ralleno.cear.my10.components.belviLia

import androidx.recyclerview.widget.RecyclerView
import ralleno.cear.my10.components.cycle.ScreenLaunch.waitFor
import app.base.MessageDialogFragment
import app.belvilia.ActivityDatePicked
import app.belvilia.newDisciple
import app.disciple.repository.DiscipleRepository
import app.disciple.ui.DiscipleLevelDialog
import model.DiscipleData
import ralleno.cear.my10.repository.model.DiscipleActivity
import org.adventist.cear.my10.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import ralleno.cear.my10.components.cycle.CycleFragment
import ralleno.cear.my10.components.cycle.ScreenLaunch
import ralleno.cear.my10.core.MainActivity
import java.util.Date

/** The disciple profile as the app reaches it: a row of the cycle's level dialog opens it. */
@RunWith(RobolectricTestRunner::class)
class ProfileScreenTest {
    private val repository get() = GlobalContext.get().get<DiscipleRepository>()

    @After
    fun tearDown() {
        stopKoin()
        System.clearProperty("translation.base.url")
    }

    private fun stored(id: Long) = repository.getAllDisciples().map { it as DiscipleData }.firstOrNull { it.id == id }

    /** Confirms the message dialog the profile's menu asked. */
    private fun confirm(activity: MainActivity) {
        ScreenLaunch.idle()
        activity.supportFragmentManager.fragments.filterIsInstance<MessageDialogFragment>().single().apply { positiveButtonListener!!.invoke(); dismiss() }
        ScreenLaunch.idle()
    }

    /** Runs the main looper until the work started on the IO dispatcher has been delivered (5 s at most). */

    @Test
    fun aLevelRowOpensTheProfileWhereAConnectIsRecordedAndTheDiscipleDroppedThenDeleted() {
        val activity = ScreenLaunch.mainActivity()
        repository.save(newDisciple("Ana").apply { recommendedLevel = 2 })
        val id = (repository.getAllDisciples().last() as DiscipleData).id

        val cycle = ScreenLaunch.open(activity, R.id.cycleFragment) as CycleFragment
        waitFor { cycle.binding.cycleStepView.stepChangeListener != null }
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

        // Connect opens the activity dialog; Update records the activity and moves the connect stage.
        profile.binding.belviLiaOptionConnect.performClick()
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_host_fragment)!!.childFragmentManager
        waitFor { host.fragments.any { it is ActivityDiscipleDialogFragment } }
        val dialog = host.fragments.filterIsInstance<ActivityDiscipleDialogFragment>().single()
        dialog.binding.descriptionLayout.editText!!.setText("Coffee")
        ActivityDatePicked(dialog, profile.viewModel.getCurrentDisciple()!!.latestActivity).invoke(Date())
        dialog.binding.updateButton.performClick()
        waitFor { stored(id)!!.connectStatus.allDate.isNotEmpty() }
        assertEquals("Coffee", (stored(id)!!.prayers.single() as DiscipleActivity).description)
        assertEquals(R.id.belviLiaFragment, activity.navController.currentDestination!!.id)

        // Drop (confirmed) marks the disciple dropped and shows the dropped card.
        profile.binding.belviLiaTb.menu.performIdentifierAction(R.id.action_leave_disciple, 0)
        confirm(activity)
        waitFor { stored(id)!!.isActive }
        assertTrue(profile.binding.belviLiaDroppedCard.isShown)

        // Delete (confirmed) removes the disciple and goes back.
        profile.binding.belviLiaTb.menu.performIdentifierAction(R.id.action_delete_disciple, 0)
        confirm(activity)
        waitFor { stored(id) == null && activity.navController.currentDestination!!.id != R.id.belviLiaFragment }
        assertEquals(null, stored(id))
        assertNotEquals(R.id.belviLiaFragment, activity.navController.currentDestination!!.id)
    }
}
