/*
 * Checks the report pager reached from the navigation drawer. Two monthly reports are arranged
 * first: the app stores the current month when it starts, the test runs SaveReportJob for the
 * previous month, and then a second disciple is saved so the current month is stored again with a
 * promotion count of 2. The drawer item opens ReportPagerFragment. Its page list must hold the two
 * months oldest first and start on the newest. The previous and next buttons move the ViewPager,
 * and assertShows checks each position's page index, title, count and arrows. Send must then
 * navigate with the shown month's report id.
 */
package ralleno.cear.my10.components.report

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.disciple.repository.DiscipleRepository
import app.disciple.repository.ReportRepository
import app.report.ReportGenerator
import app.report.SaveReportJob
import com.google.android.material.navigation.NavigationView
import kotlinx.coroutines.runBlocking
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
import ralleno.cear.my10.repository.model.DiscipleDates
import ralleno.cear.my10.repository.model.DiscipleOptionStatusConnect
import ralleno.cear.my10.repository.model.DiscipleOptionStatusFellowship
import ralleno.cear.my10.repository.model.DiscipleOptionStatusPray
import ralleno.cear.my10.repository.model.DiscipleOptionStatusStudy
import ralleno.cear.my10.repository.model.LevelPromotionData
import ralleno.cear.my10.repository.model.ReportDate
import ralleno.localization.i18n.I18n
import records.Baptism
import records.Commission
import records.Dedication
import java.util.Calendar
import java.util.Date

/** The drawer's Report item opens the month pager on the newest stored report; previous and next move between the stored months. */
@RunWith(RobolectricTestRunner::class)
class ReportPagerScreenTest {

    @After
    fun tearDown() {
        stopKoin()
        System.clearProperty("translation.base.url")
    }

    @Test
    fun drawerReportOpensTheNewestMonthAndPreviousNextMoveBetweenStoredMonths() {
        val now = Date()
        // Calendar.add clamps the day, so on the 31st of a month following a 30-day month this
        // still lands in the previous month, never in the current one.
        val lastMonth = Calendar.getInstance().apply { add(Calendar.MONTH, -1) }.time
        // Ana was promoted to level 2 this month: this month's report counts her promotion, last month's does not.
        GlobalContext.get().get<DiscipleRepository>().save(disciple("Ana", now))
        // The first disciple is saved before the activity starts, so the report stored at startup
        // already counts her.
        val activity = ScreenLaunch.mainActivity()
        // The activity's report generator stores this month's report when the app starts; last month's is stored as it would have been then.
        val reports = GlobalContext.get().get<ReportRepository>()
        // This polls until the startup report exists; running the previous month's job earlier
        // would leave the current month missing.
        ScreenLaunch.waitFor { reports.getReportDates().isNotEmpty() }
        // ViewModelProvider(activity) returns the activity's own ReportGenerator instance. The
        // trailing () calls the job's invoke, and runBlocking holds the test thread until it
        // returns.
        runBlocking { SaveReportJob(ViewModelProvider(activity)[ReportGenerator::class.java], lastMonth)() }
        // Ben is added after the start, promoted this month too: this month's report is stored again and counts both.
        GlobalContext.get().get<DiscipleRepository>().save(disciple("Ben", now))
        // Waiting for a count of 2 shows that the current month was stored again after the second
        // save; a count of 1 would mean the stored report is still the one from startup.
        ScreenLaunch.waitFor { reports.reportDao.getLatestReport().disciplesGeneral.promotedLevel1ToLevel2 == 2 }

        // performIdentifierAction runs the item's handler as a tap would, without the drawer
        // having to be opened.
        activity.findViewById<NavigationView>(R.id.main_drawer_navigation).menu.performIdentifierAction(R.id.reportPagerFragment, 0)
        ScreenLaunch.idle()
        val pager = ScreenLaunch.screen(activity) as ReportPagerFragment
        // promotedCount stays null until the current page's fragment has a view, so this waits for
        // both pages and a rendered count.
        ScreenLaunch.waitFor { pager.pagerAdapter.itemCount == 2 && promotedCount(pager) != null }

        assertEquals(R.id.reportPagerFragment, activity.navController.currentDestination!!.id)
        // month() uses Calendar's zero-based month, so March gives 2; monthId must use the same
        // numbering for the lists to match, and the order means the oldest month comes first.
        assertEquals(listOf(lastMonth.time, now.time).map(::month), pager.pageList.map { "${it.year}-${it.monthId}" })
        // The newest month is page 1 of 2; the next arrow is INVISIBLE rather than GONE, so the
        // title's layout does not shift.
        assertShows(pager, now, 1, "2", previous = View.VISIBLE, next = View.INVISIBLE)

        pager.binding.reportPagerPreviousMonthIb.performClick()
        // The page change renders asynchronously, so the test polls for the previous month's count
        // of 0 before asserting.
        ScreenLaunch.waitFor { promotedCount(pager) == "0" }
        assertShows(pager, lastMonth, 0, "0", previous = View.INVISIBLE, next = View.VISIBLE)

        pager.binding.reportPagerNextMonthIb.performClick()
        ScreenLaunch.waitFor { promotedCount(pager) == "2" }
        assertShows(pager, now, 1, "2", previous = View.VISIBLE, next = View.INVISIBLE)

        // Send opens the send dialog on the month shown.
        pager.binding.reportPagerSendTv.performClick()
        ScreenLaunch.waitFor { activity.navController.currentDestination!!.id == R.id.sendReportDialog }
        // The id is looked up again from the shown page's timestamp and must equal the Long passed
        // as the dialog's reportId argument.
        assertEquals(reports.getReportIdByDate(Date(pager.pageList[1].timestamp)), activity.navController.currentBackStackEntry!!.arguments!!.getLong("reportId"))
    }

    /**
     * Formats an instant as year and zero-based month, the same form used for the page list's year
     * and monthId.
     */
    private fun month(time: Long) = Calendar.getInstance().apply { timeInMillis = time }.let { "${it.get(Calendar.YEAR)}-${it.get(Calendar.MONTH)}" }

    /** The "promoted 1 to 2" count on the page shown. */
    private fun promotedCount(pager: ReportPagerFragment): String? =
        pager.pagerAdapter.pages[pager.binding.reportPagerVp.currentItem].let { it as androidx.fragment.app.Fragment }.view
            ?.findViewById<TextView>(R.id.report_disciples_promoted_step1_to_step2_count_tv)?.text?.toString()

    /**
     * Expects the month title to be the translated month name, a space and the four-digit year.
     * getMonthResName may return null, and the !! then fails the test rather than comparing
     * against null.
     */
    private fun assertShows(pager: ReportPagerFragment, date: Date, page: Int, promoted: String, previous: Int, next: Int) {
        val calendar = Calendar.getInstance().apply { time = date }
        // The string resource is run through I18n.t so the expected text matches the screen's
        // translation in the current language.
        val monthName = GlobalContext.get().get<I18n>().t(pager.getString(ReportDate.getMonthResName(calendar.get(Calendar.MONTH))!!))
        assertEquals(page, pager.binding.reportPagerVp.currentItem)
        assertEquals("$monthName ${calendar.get(Calendar.YEAR)}", pager.binding.reportPagerMonthTitleTv.text.toString())
        assertEquals(promoted, promotedCount(pager))
        assertEquals(previous, pager.binding.reportPagerPreviousMonthIb.visibility)
        assertEquals(next, pager.binding.reportPagerNextMonthIb.visibility)
    }

    /**
     * Builds a disciple that differs only by name; every date argument is the same now, so all of
     * its dated events fall in the current month.
     */
    private fun disciple(name: String, now: Date) = DiscipleData(
        0, "", Age.AGE_25_39, Gender.MALE, Religion.CHRISTIAN, FilterTerms.MONTH, "", now, name, DiscipleDates(now, null, null, null, null), null, "", "", "", "", "", false, "", false,
        2, LevelPromotionData(listOf(), listOf(), listOf(), listOf(), listOf()), 2, DiscipleOptionStatusPray(now, false, arrayListOf()), 0,
        DiscipleOptionStatusConnect(now, false, arrayListOf()), 0, DiscipleOptionStatusFellowship(now, false, arrayListOf()), 0,
        DiscipleOptionStatusStudy(now, false, arrayListOf()), listOf<Any>(), null, null, null, now, now, listOf<Any>(), Dedication(false, null, "", ""),
        Baptism(false, null, "", ""), Commission(false, null, "", "")
    )
}
