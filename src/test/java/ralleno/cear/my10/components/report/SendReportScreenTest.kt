/*
 * Runs the send-report dialog against a local ReportServer. Before each test, the server is
 * started and its baseUrl is set in report.base.url. Two disciples and a current mission are
 * stored, androidx startup is run, and MainActivity is built. Once the startup report exists, the
 * test navigates to sendReportDialog with that report's id and takes the dialog from the nav
 * host's child fragments. The tests check the year and month spinners, the JSON the server
 * receives, the failure snackbar on status 500, and that a malformed recipient is refused without
 * a request. Afterwards snackbars are drained, and Koin, the server and the property are cleared.
 */
package ralleno.cear.my10.components.report

import android.os.Looper
import ralleno.cear.my10.components.cycle.ScreenLaunch.waitFor
import java.time.Duration
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.startup.InitializationProvider
import app.disciple.repository.DiscipleRepository
import app.disciple.repository.MissionRepository
import app.disciple.repository.ReportRepository
import com.google.gson.JsonParser
import model.DiscipleData
import model.UserProfile
import org.adventist.cear.my10.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ralleno.cear.my10.components.report.dialog.SendReportDialog
import ralleno.cear.my10.core.MainActivity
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
import ralleno.localization.i18n.I18n
import records.Baptism
import records.Commission
import records.Dedication
import reportserver.ReportServer
import java.util.Date

/** Sending this month's report as the app runs it: the dialog over the main activity, the report server stand-in, the snackbars. */
@RunWith(RobolectricTestRunner::class)
class SendReportScreenTest {
    /**
     * All four fields are assigned in launch, which JUnit runs before each test, so the tests read
     * them without null checks.
     */
    private lateinit var server: ReportServer
    private lateinit var activity: FragmentActivity
    private lateinit var nav: NavController
    private lateinit var dialog: SendReportDialog
    /**
     * JUnit 4 creates a new instance for each test, so every test gets its own single now, shared
     * by both disciples and their dates.
     */
    private val now = Date()

    @Before
    fun launch() {
        server = ReportServer.start(0, null)
        // The property is set before the activity is built, and it is cleared again in stop.
        System.setProperty("report.base.url", server.baseUrl())
        val koin = GlobalContext.get()
        val disciples = koin.get<DiscipleRepository>()
        // This disciple is at level 2, with a first date of now and a baptism dated now. She
        // accounts for the expected level2, level1ToLevel2 and baptised counts of 1.
        disciples.save(disciple("Ana", 2, DiscipleDates(now, null, null, null, null), Baptism(true, now, "Pastor Luis", "Central")))
        // This disciple is at level 1, with default dates and no baptism, so it adds only to the
        // added total of 2.
        disciples.save(disciple("Ben", 1, DiscipleDates(), Baptism(false, null, "", "")))
        val missions = koin.get<MissionRepository>()
        // The mission's e-mail is what the dialog fills in and what the JSON must carry as
        // mentor.email.
        missions.setCurrentMissionId(missions.insertMission(UserProfile(0, "", "Maria", "Chile", "Central", "maria@example.org")))

        // The androidx startup initializers run through their provider under this authority before
        // the activity is created.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "org.adventist.cear.my10.androidx-startup")
        // The full create-start-resume-visible sequence gives the window a decor view, which the
        // snackbar checks search.
        val controller = Robolectric.buildActivity(MainActivity::class.java).create().start().resume().visible()
        activity = controller.get()
        nav = (activity.supportFragmentManager.findFragmentById(R.id.main_host_fragment) as NavHostFragment).navController
        // The activity's report generator stores this month's report when the app starts.
        val reports = koin.get<ReportRepository>()
        waitFor(Duration.ofMillis(50)) { reports.getReportDates().isNotEmpty() }
        // single() fails unless exactly one report date is stored, and !! requires that an id
        // exists for it.
        val reportId = reports.getReportIdByDate(Date(reports.getReportDates().single().timestamp))!!
        nav.navigate(R.id.sendReportDialog, bundleOf("reportId" to reportId))
        waitFor(Duration.ofMillis(50)) { nav.currentDestination?.id == R.id.sendReportDialog }
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_host_fragment) as NavHostFragment
        // The dialog lives in the nav host's child fragment manager; single() fails if there is
        // none or more than one.
        dialog = host.childFragmentManager.fragments.filterIsInstance<SendReportDialog>().single()
        // The stored missioner fills the name and e-mail fields.
        waitFor(Duration.ofMillis(50)) { dialog.binding.sendReportEmailInputLayout.editText!!.text.toString() == "maria@example.org" }
    }

    @Test
    fun theSpinnersOfferTheStoredReportsYearAndMonth() {
        // Only one report is stored, so the month spinner must settle at one entry; the test polls
        // because the adapter is set asynchronously.
        waitFor(Duration.ofMillis(50)) { dialog.binding.sendReportMonthSpinner.adapter?.count == 1 }
        val calendar = java.util.Calendar.getInstance()
        assertEquals(calendar.get(java.util.Calendar.YEAR).toString(), dialog.binding.sendReportYearSpinner.adapter.getItem(0))
        val month = ralleno.cear.my10.repository.model.ReportDate.getMonthResName(calendar.get(java.util.Calendar.MONTH))!!
        // The month entry is the translated name of the current zero-based Calendar month.
        assertEquals(translated(month), dialog.binding.sendReportMonthSpinner.adapter.getItem(0))
    }

    @After
    fun stop() {
        // Snackbar's queue is process-wide: the shown bar times out here, so later screens' bars are not kept waiting.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(10))
        // Koin and the server are stopped after the looper is drained, so no pending callback runs
        // against them after they are gone.
        stopKoin()
        server.stop()
        System.clearProperty("report.base.url")
    }

    /**
     * The level is passed in both positions that the report pager test fills with 2; the dates and
     * the baptism vary per disciple.
     */
    private fun disciple(name: String, level: Int, dates: DiscipleDates, baptism: Baptism) = DiscipleData(
        0, "", Age.AGE_25_39, Gender.MALE, Religion.CHRISTIAN, FilterTerms.MONTH, "", now, name, dates, null, "", "", "", "", "", false, "", false,
        level, LevelPromotionData(listOf(), listOf(), listOf(), listOf(), listOf()), level, DiscipleOptionStatusPray(now, false, arrayListOf()), 0,
        DiscipleOptionStatusConnect(now, false, arrayListOf()), 0, DiscipleOptionStatusFellowship(now, false, arrayListOf()), 0,
        DiscipleOptionStatusStudy(now, false, arrayListOf()), listOf<Any>(), null, null, null, now, now, listOf<Any>(), Dedication(false, null, "", ""), baptism,
        Commission(false, null, "", "")
    )

    /**
     * Runs the main-looper tasks that are already due, without advancing the clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Collects every TextView's text depth-first under a view. EditTexts are TextViews too, so
     * typed text is included alongside a snackbar's message.
     */
    private fun texts(view: View): List<String> = when {
        view is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView -> listOf(view.text.toString())
        else -> emptyList()
    }

    /**
     * Produces the text that the screens show: the Android string is passed through I18n for the
     * current language.
     */
    private fun translated(id: Int) = GlobalContext.get().get<I18n>().t(activity.getString(id))

    /**
     * Types the recipient, taps send and idles the looper once. The network reply can arrive
     * later, so the callers poll afterwards.
     */
    private fun send(recipient: String) {
        dialog.binding.sendReportRecipientInputLayout.editText!!.setText(recipient)
        dialog.binding.sendReportPositiveBtn.performClick()
        idle()
    }

    @Test
    fun sendDeliversTheMonthsReportAndShowsTheSuccessSnackbar() {
        send("pastor@example.org")

        // The test waits for both the single request and the success message, because the message
        // appears only after the server replies.
        waitFor(Duration.ofMillis(50)) { server.received().size == 1 && translated(R.string.i18_report_alert_success) in texts(activity.window.decorView) }
        val json = JsonParser.parseString(server.received().single()).asJsonObject
        assertEquals("pastor@example.org", json.get("reportRecipientEmail").asString)
        assertEquals("maria@example.org", json.getAsJsonObject("mentor").get("email").asString)
        val totals = json.getAsJsonObject("disciplesTotal")
        // added counts both disciples; level2, level1ToLevel2 and baptised each count only the
        // level-2 disciple dated now.
        assertEquals(2, totals.get("added").asInt)
        assertEquals(1, totals.getAsJsonObject("perLevel").get("level2").asInt)
        assertEquals(1, totals.getAsJsonObject("promoted").get("level1ToLevel2").asInt)
        assertEquals(1, totals.getAsJsonObject("ceremonies").get("baptised").asInt)
    }

    @Test
    fun aServerErrorShowsTheFailureSnackbar() {
        // The status is set before sending, so the one request gets a 500 reply.
        server.setStatus(500)
        send("pastor@example.org")

        waitFor(Duration.ofMillis(50)) { translated(R.string.i18_report_alert_unsuccess) in texts(activity.window.decorView) }
        // Exactly one request was received, so the failure was shown without a second attempt
        // within the wait.
        assertEquals(1, server.received().size)
    }

    @Test
    fun aBadRecipientEmailIsRefused() {
        // This address has nothing after the @, so it must fail validation.
        send("pastor@")

        assertEquals(translated(R.string.i18_welcome_credentials_error_recipient_email), dialog.binding.sendReportRecipientInputLayout.error.toString())
        // The dialog is still added, so the refused send did not dismiss it.
        assertTrue(dialog.isAdded)
        // The pause gives a wrongly started request time to reach the server; checking at once
        // could see an empty list even if a request had been sent.
        Thread.sleep(200)
        assertTrue(server.received().isEmpty())
    }
}
