/*
 * Stores one level-2 disciple whose pray list has one date, whose connect list has two and whose
 * study list is empty, then opens the statistics item in the bottom navigation. The tabs must read
 * "Disciples" and "My activity". Once the DisciplesStatFragment child has a view, count texts and
 * chart values, its counts must be 1, 2 and 0, taken from those list sizes. Its connect
 * recommendation comes from the level-2 options. The test then pushes 12 and then 3 values into
 * the view model's LiveData and expects the chart to hold the shorter list.
 */
package ralleno.cear.my10.components.stat

import app.disciple.repository.DiscipleRepository
import app.statistics.DisciplesStatFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import model.DiscipleData
import org.adventist.cear.my10.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import ralleno.cear.my10.components.cycle.ScreenLaunch
import ralleno.cear.my10.repository.enums.Age
import ralleno.cear.my10.repository.enums.FilterTerms
import ralleno.cear.my10.repository.enums.Gender
import ralleno.cear.my10.repository.enums.Religion
import ralleno.cear.my10.repository.model.DiscipleOptionStatusConnect
import ralleno.cear.my10.repository.model.DiscipleOptionStatusFellowship
import ralleno.cear.my10.repository.model.DiscipleOptionStatusPray
import ralleno.cear.my10.repository.model.DiscipleOptionStatusStudy
import ralleno.cear.my10.repository.model.DiscipleRecommendedOptions
import ralleno.cear.my10.repository.model.StatValue
import records.Baptism
import records.Commission
import records.Dedication
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class StatScreenTest {
    @After
    fun tearDown() {
        stopKoin()
        System.clearProperty("translation.base.url")
    }

    @Test
    fun theStatisticsItemShowsBothTabsAndTheDisciplesCounts() {
        val activity = ScreenLaunch.mainActivity()
        val now = Date()
        // The 2 after the last false is the level; the pray list holds one date, the connect list
        // two, and the fellowship and study lists none.
        GlobalContext.get().get<DiscipleRepository>().save(DiscipleData(0, "", Age.AGE_25_39, Gender.MALE, Religion.BUDDHIST, FilterTerms.ALL, "", now, "Ana",
            null, null, "", "", "", "", "", false, "", false, 2, null, 0, DiscipleOptionStatusPray(now, false, arrayListOf(now)), 0,
            DiscipleOptionStatusConnect(now, false, arrayListOf(now, now)), 0, DiscipleOptionStatusFellowship(now, false, arrayListOf()), 0,
            DiscipleOptionStatusStudy(now, false, arrayListOf()), listOf<Any>(), null, null, null, now, now, listOf<Any>(),
            Dedication(false, null, "", ""), Baptism(false, null, "", ""), Commission(false, null, "", "")))

        // Setting selectedItemId runs the same selection handler as a tap, so this navigates to
        // the statistics screen.
        activity.findViewById<BottomNavigationView>(R.id.main_bottom_navigation).selectedItemId = R.id.statFragment
        ScreenLaunch.idle()
        val stat = ScreenLaunch.screen(activity) as StatFragment
        assertEquals(listOf("Disciples", "My activity"), (0 until stat.binding.statTabs.tabCount).map { stat.binding.statTabs.getTabAt(it)!!.text.toString() })

        // The check on view comes first because binding is only read once the page has a view; the
        // poll then waits until the counts and the chart are filled.
        ScreenLaunch.waitFor { stat.childFragmentManager.fragments.any { it is DisciplesStatFragment && it.view != null && it.binding.prayCountTv.text.isNotEmpty() && it.binding.chartView.statValues.isNotEmpty() } }
        // single() fails unless exactly one DisciplesStatFragment is among the children.
        val page = stat.childFragmentManager.fragments.filterIsInstance<DisciplesStatFragment>().single().binding
        // The expected recommendation is read from the same level-2 options rather than
        // hard-coded.
        val level2 = DiscipleRecommendedOptions.getRecommendedOptionsForLevel(2)
        assertEquals(listOf("1", "2", "0"), listOf(page.prayCountTv, page.connectCountTv, page.studyCountTv).map { it.text.toString() })
        assertEquals("Recommended: ${level2.recommendedConnect}", page.connectRecommendedTv.text.toString())
        assertEquals(1, page.chartView.statValues.size)

        // After more than ten disciples, a shorter list still replaces the chart's values.
        val viewModel = stat.childFragmentManager.fragments.filterIsInstance<DisciplesStatFragment>().single().getViewModel()
        // setValue notifies active observers at once on the main thread, so the chart has changed
        // by the time the next line runs, with no looper idle needed; 12 values exceed ten and 3
        // are fewer.
        viewModel.statValuesLiveData.value = List(12) { StatValue() }
        viewModel.statValuesLiveData.value = List(3) { StatValue() }
        assertEquals(3, page.chartView.statValues.size)
    }
}
