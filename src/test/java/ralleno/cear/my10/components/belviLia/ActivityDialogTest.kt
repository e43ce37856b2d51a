/*
 * Starts MainActivity with a disciple whose latest activity is a bad-rated Connect called Lunch.
 * It loads that disciple into the view model of the screen on top, then opens the activity dialog
 * over that screen by navigation. The tests edit the dialog's fields and check both what the
 * dialog shows and what reaches the repository or that view model.
 */
package ralleno.cear.my10.components.belviLia

import android.os.Looper
import ralleno.cear.my10.components.cycle.ScreenLaunch.waitFor
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.startup.InitializationProvider
import app.belvilia.ActivityDatePicked
import app.belvilia.ActivityDialogDirections
import app.belvilia.BelviLiaViewModel
import app.belvilia.newDisciple
import app.disciple.repository.DiscipleRepository
import model.DiscipleData
import org.adventist.cear.my10.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ralleno.cear.my10.core.MainActivity
import ralleno.cear.my10.repository.enums.DiscipleActivityRating
import ralleno.cear.my10.repository.enums.DiscipleActivityType
import ralleno.cear.my10.repository.model.DiscipleActivity
import java.util.Date

/** The activity dialog over the screen under it, with that screen's profile view model holding the disciple. */
@RunWith(RobolectricTestRunner::class)
class ActivityDialogTest {
    private lateinit var activity: FragmentActivity
    private lateinit var nav: NavController
    private lateinit var viewModel: BelviLiaViewModel
    private var id = 0L
    private val repository get() = GlobalContext.get().get<DiscipleRepository>()

    @Before
    fun launch() {
        // Robolectric does not run the androidx start-up provider itself, so it is set up here
        // under the app package's .androidx-startup authority.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "org.adventist.cear.my10.androidx-startup")
        val controller = Robolectric.buildActivity(MainActivity::class.java).create().start().resume().visible()
        activity = controller.get()
        repository.save(newDisciple("Ana").apply {
            latestActivity = DiscipleActivity(DiscipleActivityType.CONNECT, "Lunch", Date(1_600_000_000_000L), DiscipleActivityRating.BAD)
        })
        // Takes the newest disciple as the one just saved, which relies on getAllDisciples
        // returning it last.
        id = (repository.getAllDisciples().last() as DiscipleData).id
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_host_fragment) as NavHostFragment
        nav = host.navController
        idle()
        // Resolved through Koin against the fragment currently shown, so this is that screen's
        // instance and not a new one.
        viewModel = host.childFragmentManager.primaryNavigationFragment!!.getViewModel()
        viewModel.loadDisciple(id)
        // loadDisciple's result is awaited here, since both tests read getCurrentDisciple() right
        // after open().
        waitFor { viewModel.getCurrentDisciple() != null }
    }

    @After
    fun stop() = stopKoin()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun open(): ActivityDiscipleDialogFragment {
        // The arguments carry an empty description, a zero date and a GOOD rating; the first test
        // shows that the dialog displays the stored Lunch instead.
        nav.navigate(R.id.activityDiscipleDialogFragment, ActivityDialogDirections(DiscipleActivityType.CONNECT, "", 0L, DiscipleActivityRating.GOOD).arguments)
        idle()
        return (activity.supportFragmentManager.findFragmentById(R.id.main_host_fragment) as NavHostFragment)
            .childFragmentManager.fragments.filterIsInstance<ActivityDiscipleDialogFragment>().single()
    }

    @Test
    fun theStoredActivityIsShownAndUpdateRecordsTheChosenRating() {
        val dialog = open()
        val description = dialog.binding.descriptionLayout.editText!!
        assertEquals("Lunch", description.text.toString())
        assertTrue(dialog.binding.dateLayout.editText!!.text.isNotEmpty())
        assertTrue(dialog.binding.updateButton.isEnabled)
        description.setText("")
        assertFalse(dialog.binding.updateButton.isEnabled)
        description.setText("Coffee")
        val day = Date(1_700_000_000_000L)
        // Calls the date callback directly with the day instead of going through a picker dialog.
        ActivityDatePicked(dialog, viewModel.getCurrentDisciple()!!.latestActivity).invoke(day)
        dialog.binding.normalButton.performClick()
        dialog.binding.updateButton.performClick()
        waitFor { repository.findById(id).prayers.isNotEmpty() }
        val recorded = repository.findById(id).prayers.single() as DiscipleActivity
        // The stored rating is NORMAL, set by the normal button, not the BAD stored earlier nor
        // the GOOD passed in the arguments. The date keeps the exact milliseconds that were given.
        assertEquals(listOf("Coffee", day.time, DiscipleActivityRating.NORMAL), listOf(recorded.description, recorded.date!!.time, recorded.rating))
        // One Update adds exactly one date to the connect status, matching the CONNECT type.
        assertEquals(1, repository.findById(id).connectStatus.allDate.size)
    }

    @Test
    fun clearingTheDateEmptiesTheFieldAndTheActivity() {
        val dialog = open()
        dialog.binding.dateClear.performClick()
        assertTrue(dialog.binding.dateLayout.editText!!.text.isEmpty())
        // Clearing also reaches the view model's disciple, not only the text field.
        assertEquals(null, viewModel.getCurrentDisciple()!!.latestActivity.date)
    }
}
