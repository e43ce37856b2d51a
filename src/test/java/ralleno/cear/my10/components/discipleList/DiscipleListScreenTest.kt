package ralleno.cear.my10.components.discipleList

import android.os.Looper
import ralleno.cear.my10.components.cycle.ScreenLaunch.waitFor
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.disciple.repository.DiscipleRepository
import app.disciple.ui.DiscipleLevelItem
import app.work.DiscipleFactory
import com.google.android.material.bottomnavigation.BottomNavigationView
import model.DiscipleData
import org.adventist.cear.my10.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ralleno.cear.my10.components.cycle.ScreenLaunch
import ralleno.cear.my10.repository.enums.Age
import ralleno.cear.my10.repository.enums.Gender
import ralleno.cear.my10.repository.enums.Religion
import java.time.Duration
import kotlinx.coroutines.runBlocking

/** The Disciples tab as the app opens it: disciples under their levels, the row menu's drop, restore and delete with undo. */
@RunWith(RobolectricTestRunner::class)
class DiscipleListScreenTest {
    @After
    fun tearDown() {
        // Snackbar's queue is process-wide: the shown bars time out here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        stopKoin()
        System.clearProperty("translation.base.url")
    }

    /** Runs the main looper (and its clock) until the condition holds, for at most five seconds of real time. */

    private fun save(repository: DiscipleRepository, name: String, level: Int): Long {
        repository.save(DiscipleFactory.create().apply {
            searchName = name; recommendedLevel = level; age = Age.values()[0]; gender = Gender.values()[0]; religion = Religion.values()[0]
        })
        return (repository.getAllDisciples() as List<DiscipleData>).single { it.searchName == name }.id
    }

    private fun groups(list: DiscipleListFragment) =
        list.adapter.items.map { it as DiscipleLevelItem }.map { group -> group.groupLevel to group.disciples.map { (it as DiscipleData).searchName } }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /** Taps the "more" icon of the named disciple's row and gives the menu it opens. */
    private fun rowMenu(list: DiscipleListFragment, name: String): Menu {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val row = views(list.binding.discipleListLevelsRv).first { row ->
            (row.findViewById<TextView>(R.id.disciple_item_name_tv)?.text == name) && row.findViewById<View>(R.id.disciple_item_more_iv) != null
        }
        row.findViewById<View>(R.id.disciple_item_more_iv).performClick()
        ScreenLaunch.idle()
        return list.helper!!.menu
    }

    @Test
    fun theDisciplesItemShowsThemByLevelAndTheRowMenuDropsRestoresAndDeletesWithUndo() {
        val activity = ScreenLaunch.mainActivity()
        val repository = GlobalContext.get().get<DiscipleRepository>()
        save(repository, "Ana", 1)
        val ben = save(repository, "Ben", 3)
        // The tutorial has not been seen yet (the preference store outlives a test in this process).
        runBlocking { repository.sharedDataSource.setFlag(false) }

        activity.findViewById<BottomNavigationView>(R.id.main_bottom_navigation).selectedItemId = R.id.discipleListFragment
        ScreenLaunch.idle()
        val list = ScreenLaunch.screen(activity) as DiscipleListFragment
        waitFor(Duration.ofMillis(50)) { groups(list).size == 2 }
        assertEquals(setOf(1 to listOf("Ana"), 3 to listOf("Ben")), groups(list).toSet())
        // The first load that finds disciples shows the tutorial.
        waitFor(Duration.ofMillis(50)) { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.disciple_tutorial_ok_tv).performClick()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)

        // Drop: Ben moves to the dropped group, shown last.
        val menu = rowMenu(list, "Ben")
        assertEquals(listOf(true, true, true, true, false, false), (0 until 6).map { menu.getItem(it).isVisible })
        menu.performIdentifierAction(3, 0)
        waitFor(Duration.ofMillis(50)) { groups(list).lastOrNull()?.first == -1 }
        assertEquals(listOf(1 to listOf("Ana"), -1 to listOf("Ben")), groups(list))
        assertTrue(views(activity.window.decorView).any { it.id == com.google.android.material.R.id.snackbar_text && (it as TextView).text.toString() == "Ben dropped" })

        // Restore brings him back under his level; the dropped group offers restore and delete only.
        val dropped = rowMenu(list, "Ben")
        assertEquals(listOf(true, true, false, false, true, true), (0 until 6).map { dropped.getItem(it).isVisible })
        dropped.performIdentifierAction(4, 0)
        waitFor(Duration.ofMillis(50)) { groups(list).none { it.first == -1 } }
        assertEquals(setOf(1 to listOf("Ana"), 3 to listOf("Ben")), groups(list).toSet())

        // Delete, then Undo on the snackbar puts him back.
        rowMenu(list, "Ben").performIdentifierAction(3, 0)
        waitFor(Duration.ofMillis(50)) { groups(list).lastOrNull()?.first == -1 }
        rowMenu(list, "Ben").performIdentifierAction(5, 0)
        waitFor(Duration.ofMillis(50)) { groups(list) == listOf(1 to listOf("Ana")) }
        assertNull(repository.findById(ben))
        val deleted = views(activity.window.decorView).first {
            it.id == com.google.android.material.R.id.snackbar_text && (it as TextView).text.contains("deleted")
        }
        (deleted.parent as ViewGroup).findViewById<View>(com.google.android.material.R.id.snackbar_action).performClick()
        waitFor(Duration.ofMillis(50)) { groups(list).size == 2 }
        assertEquals(listOf(1 to listOf("Ana"), -1 to listOf("Ben")), groups(list))
        assertTrue(repository.findById(ben).isActive)
    }
}
