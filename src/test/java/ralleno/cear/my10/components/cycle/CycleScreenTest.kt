/*
 * Fills the repository with three disciples built field by field, opens the cycle screen and
 * checks the level badges and the weekly counters. It also checks the level dialog that opens when
 * a step is tapped. A second test opens the navigation drawer from the toolbar. After each test,
 * Koin is stopped and the translation URL property cleared.
 */
package ralleno.cear.my10.components.cycle

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.core.view.GravityCompat
import app.cycle.CycleStatAdapter
import app.disciple.repository.DiscipleRepository
import app.disciple.ui.DiscipleLevelDialog
import model.DiscipleData
import org.adventist.cear.my10.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import ralleno.cear.my10.repository.enums.Age
import ralleno.cear.my10.repository.enums.FilterTerms
import ralleno.cear.my10.repository.enums.Gender
import ralleno.cear.my10.repository.enums.Religion
import ralleno.cear.my10.repository.model.DiscipleOptionStatusConnect
import ralleno.cear.my10.repository.model.DiscipleOptionStatusFellowship
import ralleno.cear.my10.repository.model.DiscipleOptionStatusPray
import ralleno.cear.my10.repository.model.DiscipleOptionStatusStudy
import records.Baptism
import records.Commission
import records.Dedication
import java.time.Duration
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class CycleScreenTest {
    @After
    fun tearDown() {
        stopKoin()
        System.clearProperty("translation.base.url")
    }

    /**
     * Gives every field positionally; only the name, level and connect and study dates vary, and
     * every timestamp is the moment of the call.
     */
    private fun disciple(name: String, level: Int, connect: ArrayList<Date>, study: ArrayList<Date> = arrayListOf()): DiscipleData {
        val now = Date()
        return DiscipleData(0, "", Age.AGE_25_39, Gender.MALE, Religion.BUDDHIST, FilterTerms.ALL, "", now, name, null, null, "", "", "", "",
            "", false, "", false, level, null, 0, DiscipleOptionStatusPray(now, false, arrayListOf()), 0, DiscipleOptionStatusConnect(now, false, connect),
            0, DiscipleOptionStatusFellowship(now, false, arrayListOf()), 0, DiscipleOptionStatusStudy(now, false, study),
            listOf<Any>(), null, null, null, now, now, listOf<Any>(), Dedication(false, null, "", ""), Baptism(false, null, "", ""), Commission(false, null, "", ""))
    }

    @Test
    fun showsBadgesAndWeeklyCountsAndATappedLevelListsItsDisciples() {
        val activity = ScreenLaunch.mainActivity()
        val disciples = GlobalContext.get().get<DiscipleRepository>()
        disciples.save(disciple("Ana", 1, arrayListOf(Date())))
        disciples.save(disciple("Ben", 1, arrayListOf()))
        // Ana and Ben sit at level 1 and Caro at level 4; Ana and Caro each have a connect dated
        // now, and Caro also has one study dated now.
        disciples.save(disciple("Caro", 4, arrayListOf(Date()), arrayListOf(Date())))

        val cycle = ScreenLaunch.open(activity, R.id.cycleFragment) as CycleFragment
        val adapter = cycle.binding.cycleStatRv.adapter as CycleStatAdapter
        ScreenLaunch.waitFor { adapter.itemCount == 5 && cycle.binding.cycleStepView.badgesCounters.isNotEmpty() }
        // Five badges, one per level from 1 to 5: two disciples at level 1 (Ana, Ben) and one at
        // level 4 (Caro).
        assertEquals(listOf(2, 0, 0, 1, 0), cycle.binding.cycleStepView.badgesCounters)
        // The first counter equals the three disciples, and the Connect counter's 2 comes from the
        // connect dates of Ana and Caro. The last counter's 1 matches Caro's single study date.
        assertEquals(listOf(3, 0, 2, 0, 1), adapter.items.map { it.actual })
        assertEquals("Connect", adapter.items[2].label)

        // Tapping step 1 opens the level dialog with section_level 1.
        cycle.binding.cycleStepView.stepChangeListener!!.invoke(1)
        ScreenLaunch.waitFor { cycle.childFragmentManager.fragments.any { it is DiscipleLevelDialog } }
        val dialog = cycle.childFragmentManager.fragments.filterIsInstance<DiscipleLevelDialog>().single()
        assertEquals(1, dialog.requireArguments().getInt("section_level"))
        val listed = dialog.requireArguments().getString("disciples_list_data")!!
        // The disciples arrive as serialized text, and each name is looked for in quotes: Ana and
        // Ben, both at level 1, are listed, while Caro is not.
        assertEquals(listOf(true, true, false), listOf("Ana", "Ben", "Caro").map { listed.contains("\"$it\"") })
    }

    @Test
    fun theToolbarsMenuButtonOpensTheDrawer() {
        val activity = ScreenLaunch.mainActivity()
        val cycle = ScreenLaunch.open(activity, R.id.cycleFragment) as CycleFragment
        ScreenLaunch.navigationButton(cycle.binding.cycleTb).performClick()
        // Robolectric draws no frames, and the drawer slides on as it is drawn.
        val screen = Canvas(Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888))
        // Draws the whole window on every check before asking isDrawerOpen; drawerLayout!! fails
        // if the cycle fragment has no drawer.
        ScreenLaunch.waitFor(Duration.ofMillis(50)) { activity.window.decorView.draw(screen); cycle.drawerLayout!!.isDrawerOpen(GravityCompat.START) }
    }
}
