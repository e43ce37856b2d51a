/*
 * Checks the monthly report end to end. setUp starts Koin, saves three disciples whose dates fall
 * this month or 400 days back, and the tests then build ReportGenerator from Koin. Generation runs
 * in the background, so storedReportDates polls the ReportRepository until a report date appears.
 * The stored report is then read back from the DAO by its date, loaded into the report page's
 * cards, regenerated in the same month, or turned into a send request through the report3 view
 * model. tearDown closes the Room database and then stops Koin.
 */
package app.report

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.common.CommonModule
import app.data.DataModule
import app.disciple.repository.DiscipleRepository
import app.disciple.repository.MissionRepository
import app.disciple.repository.ReportRepository
import app.repository.RepositoryModule
import app.storage.StorageModule
import kotlinx.coroutines.runBlocking
import model.DiscipleData
import model.UserProfile
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ralleno.cear.my10.repository.database.AppRoomDatabase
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
import records.Baptism
import records.Commission
import records.Dedication
import java.util.Date
import app.report3.ReportViewModel as SendReportViewModel

/** The month's report is generated from the disciples and stored; Send builds its request from the stored report. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReportGeneratorTest {
    private lateinit var koin: Koin
    private val now = Date()
    /**
     * 400 days back, which lies outside both the current month and the previous twelve.
     */
    private val lastYear = Date(now.time - 400L * 24 * 3600 * 1000)

    @Before
    fun setUp() {
        koin = startKoin {
            androidContext(ApplicationProvider.getApplicationContext<Application>())
            modules(DataModule.module, RepositoryModule.module, StorageModule.module, CommonModule.module)
        }.koin
        val disciples = koin.get<DiscipleRepository>()
        // Ana: level 2, promoted to 2 and baptised this month. Ben: level 1, dedicated last year. Cy: dropped, graduated this month.
        disciples.save(disciple("Ana", 2, DiscipleDates(now, null, null, null, null), Dedication(false, null, "", ""), Baptism(true, now, "Pastor Luis", "Central"), false))
        disciples.save(disciple("Ben", 1, DiscipleDates(), Dedication(true, lastYear, "Pastor Ruth", "North"), Baptism(false, null, "", ""), false))
        // Cy is level 6, so per the assertions below Cy counts as graduated rather than as a
        // level.
        disciples.save(disciple("Cy", 6, DiscipleDates(lastYear, lastYear, lastYear, lastYear, now), Dedication(false, null, "", ""), Baptism(false, null, "", ""), true))
    }

    @After
    fun tearDown() {
        // Closed before stopKoin, while the database can still be resolved, so the next test does
        // not inherit an open Room instance.
        koin.get<AppRoomDatabase>().close()
        stopKoin()
    }

    /**
     * The level is passed in two positions of DiscipleData. Every disciple is female, Christian
     * and created now, which the religion and gender checks rely on.
     */
    private fun disciple(name: String, level: Int, dates: DiscipleDates, dedication: Dedication, baptism: Baptism, dropped: Boolean) = DiscipleData(
        0, "", Age.AGE_25_39, Gender.FEMALE, Religion.CHRISTIAN, FilterTerms.MONTH, "", now, name, dates, null, "", "", "", "", "", false, "", dropped,
        level, LevelPromotionData(listOf(), listOf(), listOf(), listOf(), listOf()), level, DiscipleOptionStatusPray(now, false, arrayListOf()), 0,
        DiscipleOptionStatusConnect(now, false, arrayListOf()), 0, DiscipleOptionStatusFellowship(now, false, arrayListOf()), 0,
        DiscipleOptionStatusStudy(now, false, arrayListOf()), listOf<Any>(), null, null, null, now, now, listOf<Any>(), dedication, baptism, Commission(false, null, "", "")
    )

    /**
     * Polls up to 100 times, 50 ms apart (about 5 s), because the generator stores its report
     * asynchronously. Returns an empty list on timeout, so a following single() fails.
     */
    private fun storedReportDates(): List<Long> {
        val reports = koin.get<ReportRepository>()
        repeat(100) {
            val dates = reports.getReportDates()
            if (dates.isNotEmpty()) return dates.map { it.timestamp }
            Thread.sleep(50)
        }
        return emptyList()
    }

    @Test
    fun currentMonthReportIsStoredWithTheMonthsCounts() {
        // Constructing the generator is enough to start generation; the test makes no other call
        // on it.
        ReportGenerator(koin.get(), koin.get())
        val report = koin.get<ReportRepository>().reportDao.findByCreatedAt(Date(storedReportDates().single()))
        val general = report.disciplesGeneral

        // All three disciples were created this month, whether dropped or not.
        assertEquals(3, general.disciplesAdded)
        // Ben is level 1, Ana is level 2 and Cy is graduated, so this reads 1, 1, 0, 0, 0, 1.
        assertEquals(listOf(1, 1, 0, 0, 0, 1), listOf(general.disciplesPerLevel1, general.disciplesPerLevel2, general.disciplesPerLevel3,
            general.disciplesPerLevel4, general.disciplesPerLevel5, general.graduated))
        // Ana's promotion date is now. Cy's graduation is this month, but Cy's earlier promotions
        // are all from last year, so 4→5 counts 0.
        assertEquals(1, general.promotedLevel1ToLevel2)
        assertEquals(1, general.promotedLevel5ToGraduated)
        assertEquals(0, general.promotedLevel4ToLevel5)
        // Ana was baptised now. Ben's dedication dates from last year, so no dedication counts
        // this month.
        assertEquals(1, general.baptized)
        assertEquals(0, general.dedicated)
        assertEquals(1, general.disciplesDropped)
        assertEquals(3, report.religiousBackground.commonData.single { it.nameResId == Religion.CHRISTIAN.nameResId }.discipleCount)
    }

    @Test
    fun reportPageLoadsTheStoredMonthsCards() {
        val generator = ReportGenerator(koin.get(), koin.get())
        val month = storedReportDates().single()
        // Fully qualified to tell this page view model apart from the report3 ReportViewModel
        // imported as SendReportViewModel.
        val page = app.report.ReportViewModel(koin.get())

        runBlocking { page.loadReportCards(Date(month)) }
        generator.loadReports()
        // Delivers the LiveData values posted by loadReportCards and loadReports before they are
        // read.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()

        // Exactly one pending event, stamped with the month that was stored.
        assertEquals(listOf(month), generator.pendingEvents.value!!.map { it.timestamp })
        assertEquals(1, (page.disciplesLiveData.value as ralleno.cear.my10.repository.model.ReportDisciplesGeneral).graduated)
        val changes = page.changesLiveData.value as ralleno.cear.my10.repository.model.DiscipleChangesCard
        // Sorted because the card's order is not what is under test.
        assertEquals(listOf("Ana", "Ben", "Cy"), changes.disciples.map { it.discipleName }.sorted())
        val genders = page.genderLiveData.value as ralleno.cear.my10.repository.model.ReportCommonWrapper.ReportCommonCard
        assertEquals(3, genders.disciples.single { it.nameResId == Gender.FEMALE.nameResId }.discipleCount)
    }

    @Test
    fun reopeningInTheSameMonthUpdatesItsReportInsteadOfAddingOne() {
        ReportGenerator(koin.get(), koin.get())
        val first = storedReportDates().single()
        // Dee is added after the first report has been stored, so the second pass must raise
        // disciplesAdded from 3 to 4.
        koin.get<DiscipleRepository>().save(disciple("Dee", 1, DiscipleDates(), Dedication(false, null, "", ""), Baptism(false, null, "", ""), false))

        ReportGenerator(koin.get(), koin.get())
        val reports = koin.get<ReportRepository>()
        // Sleeps 50 ms per try while the count is not yet 4, for about 5 s at most.
        repeat(100) {
            if (reports.reportDao.findByCreatedAt(Date(first)).disciplesGeneral.disciplesAdded == 4) return@repeat
            Thread.sleep(50)
        }

        // Still exactly one stored date, the first one, so the report was rewritten in place.
        assertEquals(listOf(first), storedReportDates())
        assertEquals(4, reports.reportDao.findByCreatedAt(Date(first)).disciplesGeneral.disciplesAdded)
    }

    @Test
    fun sendBuildsTheRequestFromTheStoredReport() {
        ReportGenerator(koin.get(), koin.get())
        // The report's id is found through the date it was stored under.
        val id = koin.get<ReportRepository>().getReportIdByDate(Date(storedReportDates().single()))!!
        val missions = koin.get<MissionRepository>()
        // The inserted profile is made the current mission, and it supplies the mentor (Ana) in
        // the request.
        missions.setCurrentMissionId(missions.insertMission(UserProfile(0, "", "Ana", "Chile", "Central", "ana@example.org")))
        val vm = SendReportViewModel(ApplicationProvider.getApplicationContext(), koin.get(), koin.get(), missions)
        vm.email = "ana@example.org"
        vm.pastorEmail = "pastor@example.org"

        // Serialised with Gson so that the assertions check the JSON field names the request will
        // carry.
        val json = com.google.gson.Gson().toJsonTree(runBlocking { vm.buildReportRequest(id) }!!).asJsonObject

        assertEquals(1, json.getAsJsonObject("disciplesTotal").getAsJsonObject("promoted").get("graduated").asInt)
        val ana = json.getAsJsonArray("disciples").map { it.asJsonObject }.single { it.get("name").asString == "Ana" }
        // Ana's Baptism record supplies the church and person under "baptised".
        assertEquals("Central", ana.getAsJsonObject("baptised").get("church").asString)
        assertEquals("Pastor Luis", ana.getAsJsonObject("baptised").get("person").asString)
        // The recipient comes from pastorEmail, not from the mentor's email.
        assertEquals("pastor@example.org", json.get("reportRecipientEmail").asString)
        assertEquals("Ana", json.getAsJsonObject("mentor").get("name").asString)
    }

    @Test
    fun badEmailIsRefused() {
        val vm = SendReportViewModel(ApplicationProvider.getApplicationContext(), koin.get(), koin.get(), koin.get())
        vm.email = "ana@"
        vm.pastorEmail = "pastor@example.org"

        assertFalse(vm.isEmailValid())
        assertTrue(vm.isPastorEmailValid())
        // Checking validity leaves emailError unset.
        assertNull(vm.emailError.value)
    }
}
