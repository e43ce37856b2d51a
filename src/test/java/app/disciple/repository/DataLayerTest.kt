/*
 * Starts Koin with the app's modules against a Robolectric context, so each test reads
 * repositories, DAOs and the Room database from the same graph the app builds. Each test writes
 * through a repository or a generated DAO, reads the rows back and compares them field by field.
 * It then deletes or clears the data and checks that nothing is found. After every test the
 * database is closed before Koin is stopped, because the database is fetched from the container
 * and must be reached while the container still holds it.
 */
package app.disciple.repository

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.common.CommonModule
import app.config.ConfigModule
import app.data.DataModule
import app.flow.PreferenceKeysSource
import app.repository.RepositoryModule
import app.repository.dao.DiscipleDaoImpl
import app.repository.dao.PrayerDao
import app.repository.dao.PrayerDaoImpl
import app.repository.dao.ReportDao
import app.repository.dao.ReportDaoImpl
import app.prayer.PrayerModule
import app.storage.StorageModule
import app.viewmodel.ViewModelModule
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import model.DiscipleData
import model.Prayer
import model.Report
import model.UserProfile
import org.junit.After
import org.junit.Assert.assertEquals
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
import ralleno.cear.my10.components.prayers.addPrayer.DisciplePrayerItem
import ralleno.cear.my10.repository.database.AppRoomDatabase
import ralleno.cear.my10.repository.database.entity.`PrayerEntity$ObjectType`
import ralleno.cear.my10.repository.enums.Age
import ralleno.cear.my10.repository.enums.DiscipleActivityRating
import ralleno.cear.my10.repository.enums.DiscipleActivityType
import ralleno.cear.my10.repository.enums.FilterTerms
import ralleno.cear.my10.repository.enums.Gender
import ralleno.cear.my10.repository.enums.Religion
import ralleno.cear.my10.repository.model.DiscipleActivity
import ralleno.cear.my10.repository.model.DiscipleDates
import ralleno.cear.my10.repository.model.DiscipleOptionStatusConnect
import ralleno.cear.my10.repository.model.DiscipleOptionStatusFellowship
import ralleno.cear.my10.repository.model.DiscipleOptionStatusPray
import ralleno.cear.my10.repository.model.DiscipleOptionStatusStudy
import ralleno.cear.my10.repository.model.LevelPromotionData
import ralleno.cear.my10.repository.model.LevelRequirement
import ralleno.cear.my10.repository.model.ReportCommonWrapper
import ralleno.cear.my10.repository.model.ReportDiscipleChangesWrapper
import ralleno.cear.my10.repository.model.ReportDisciplesGeneral
import ralleno.cear.my10.repository.model.ZalreNor
import records.Baptism
import records.Commission
import records.Dedication
import java.util.Date

/** Disciples, prayers, missioners and reports round-trip through the app's Room database as Koin wires it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataLayerTest {
    /**
     * Set in startKoin before each test and read again in stop, so both methods use the same
     * container.
     */
    private lateinit var koin: Koin
    /**
     * Fixed instants keep stored dates comparable with equals; later is 86,400,000 ms, one day,
     * after day.
     */
    private val day = Date(1_700_000_000_000L)
    private val later = Date(1_700_086_400_000L)

    @Before
    fun startKoin() {
        koin = startKoin {
            // Room and DataStore need a Context, and the Robolectric application supplies it.
            androidContext(ApplicationProvider.getApplicationContext<Application>())
            // The seven module holders the app starts Koin with (app.core.UiCallback kind 6).
            modules(listOf(DataModule.module, RepositoryModule.module, StorageModule.module, ViewModelModule.module, CommonModule.module, PrayerModule.module, ConfigModule.module))
        }.koin
    }

    @After
    fun stop() {
        // Closed while the container still holds it, before stopKoin discards the graph.
        koin.get<AppRoomDatabase>().close()
        stopKoin()
    }

    /**
     * Builds a disciple with every embedded object, list and record filled in, so a column lost in
     * the round trip shows as a difference. Callers pass id 0 to insert a new row; level and name
     * vary the rows.
     */
    private fun disciple(id: Long, level: Int, name: String) = DiscipleData(
        id, "avatars/$name.jpg", Age.AGE_25_39, Gender.FEMALE, Religion.BUDDHIST, FilterTerms.MONTH, "ethnicity", day, name,
        DiscipleDates(day, null, null, null, null), null, "note", "country", "state", "city", "language", false, "", false,
        level, LevelPromotionData(listOf(LevelRequirement(1, true)), listOf(), listOf(), listOf(), listOf()), 3,
        DiscipleOptionStatusPray(day, false, arrayListOf(day)), 1, DiscipleOptionStatusConnect(day, false, arrayListOf()),
        0, DiscipleOptionStatusFellowship(day, true, arrayListOf()), 0, DiscipleOptionStatusStudy(day, true, arrayListOf()),
        listOf(DiscipleActivity(DiscipleActivityType.CONNECT, "coffee", day, DiscipleActivityRating.GOOD)),
        DiscipleActivity(DiscipleActivityType.CONNECT, "coffee", day, DiscipleActivityRating.GOOD), null, null, day, day,
        listOf(ZalreNor("title", "message", day)), Dedication(true, day, "pastor", "group"), Baptism(false, null, "", ""),
        Commission(false, null, "", "")
    )

    /**
     * Compares the two objects through their Gson JSON, so every field, nested lists and records
     * included, must come back from storage with the same value.
     */
    private fun assertSameDisciple(expected: DiscipleData, actual: DiscipleData) {
        assertEquals(Gson().toJson(expected), Gson().toJson(actual))
    }

    @Test
    fun discipleRoundTripsWithItsJsonAndEmbeddedColumns() {
        val repository = koin.get<DiscipleRepository>()
        // Saved with id 0, the row is given its own id, and the expected value below is rebuilt
        // with that id.
        repository.save(disciple(0, 1, "Ana"))
        val saved = repository.getAllDisciples().single() as DiscipleData
        assertSameDisciple(disciple(saved.id, 1, "Ana"), saved)
        // Also checks the pray status by equals, including its list of dates.
        assertEquals(DiscipleOptionStatusPray(day, false, arrayListOf(day)), saved.prayStatus)

        // Saving again under the same id replaces the row.
        saved.searchName = "Ana Maria"
        // Changes a top-level field and a nested record field, and sets dates to null, so the
        // update must rewrite the embedded and JSON columns and store a null.
        saved.recommendedLevel = 2
        saved.addressInfo.isBaptised = true
        saved.addressInfo.baptisedAt = later
        saved.dates = null
        repository.save(saved)
        val updated = repository.findById(saved.id)
        // Read back by id and compared as a whole, so each edited field must return; the count of
        // 1 that follows shows the second save did not add a row.
        assertSameDisciple(saved, updated)
        assertEquals(1, repository.getAllDisciples().size)

        // Deletes through the generated DAO rather than the repository; afterwards neither lookup
        // finds the row.
        koin.get<DiscipleDaoImpl>().deleteById(saved.id)
        assertNull(repository.findById(saved.id))
        assertTrue(repository.getAllDisciples().isEmpty())
    }

    @Test
    fun prayerRoundTripsAndItsStatusReachesTheDisciple() {
        val disciples = koin.get<DiscipleRepository>()
        // The prayer below names this disciple, so the disciple must exist before its status can
        // be copied onto it.
        disciples.save(disciple(0, 1, "Ana"))
        val discipleId = (disciples.getAllDisciples().single() as DiscipleData).id
        val prayers = koin.get<PrayerRepository>()
        // The prayer's content holds the disciple id as JSON, and getDiscipleId reads it back from
        // there.
        val content = Gson().toJson(DisciplePrayerItem(discipleId, "Ana", ""))
        prayers.savePrayer(Prayer(0, `PrayerEntity$ObjectType`.DISCIPLE, "health", content, DiscipleOptionStatusPray(day, false, arrayListOf()), true, false, false, day.time))
        // Differs from the first prayer in its flags, with the seventh argument true, and the test
        // expects it not to be listed as active.
        prayers.savePrayer(Prayer(0, `PrayerEntity$ObjectType`.TEXT, "answered", "Bob", DiscipleOptionStatusPray(day, false, arrayListOf()), false, true, false, day.time))

        val active = prayers.getActivePrayers().single() as Prayer
        // The whole prayer, status included, comes back unchanged apart from the id Room assigned.
        assertEquals(Prayer(active.id, `PrayerEntity$ObjectType`.DISCIPLE, "health", content, DiscipleOptionStatusPray(day, false, arrayListOf()), true, false, false, day.time), active)
        assertEquals(discipleId, PrayerRepository.getDiscipleId(active))

        val prayed = DiscipleOptionStatusPray(day, false, arrayListOf(later))
        // One status update is expected to reach two rows: the prayer's own row and that of the
        // disciple named in its content.
        prayers.updateStatus(active.id, prayed)
        val dao = koin.get<PrayerDao>()
        assertEquals(prayed, dao.findById(active.id).prayStatus)
        assertEquals(prayed, disciples.findById(discipleId).prayStatus)

        // Once the prayer is answered and saved again, it leaves the active list, which is then
        // empty.
        active.isAnswered = true
        prayers.savePrayer(active)
        assertTrue(prayers.getActivePrayers().isEmpty())

        // Deleting runs the DAO's delete-by-id statement, as the prayer screens do.
        val impl = dao as PrayerDaoImpl
        // Room shares one compiled statement per DAO: acquire lends it out, index 1 binds the
        // first placeholder, and release must follow so that the statement can be lent again.
        val statement = impl.deleteByIdStatement.acquire()
        statement.bindLong(1, active.id)
        statement.executeUpdateDelete()
        impl.deleteByIdStatement.release(statement)
        assertNull(dao.findById(active.id))
    }

    @Test
    fun missionerIsSavedFoundAndUpdatedAsTheCurrentOne() {
        val repository = koin.get<MissionRepository>()
        // No missioner is current before any insert.
        assertNull(repository.getCurrentMission())
        // insertMission returns the new row id, which the current-mission preference then stores.
        val id = repository.insertMission(UserProfile(0, "", "Paul", "Brazil", "Central", "paul@example.org"))
        repository.setCurrentMissionId(id)
        // The id is read straight from the preferences; runBlocking lets the test call the
        // suspending getter.
        assertEquals(id, runBlocking { koin.get<PreferenceKeysSource>().getCurrentMissionId() })
        val found = repository.getCurrentMission()!!
        assertEquals("Paul", found.name)
        assertEquals("paul@example.org", found.email)

        found.church = "North"
        // Inserting a missioner that already has an id keeps that id, so the current mission now
        // reads the new church.
        assertEquals(id, repository.insertMission(found))
        assertEquals("North", repository.getCurrentMission()!!.church)

        // Clearing the tables removes the row but not the id kept in the preferences, so the
        // lookup finds no row and returns null.
        koin.get<AppRoomDatabase>().clearAllTables()
        assertNull(repository.getCurrentMission())
    }

    @Test
    fun reportRoundTripsWithItsJsonColumns() {
        // Cast to the generated class so the test can use its insert and update adapters directly.
        val dao = koin.get<ReportDao>() as ReportDaoImpl
        // Each count has a distinct value, so a swapped column shows as a mismatch.
        val general = ReportDisciplesGeneral(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16)
        val changes = ReportDiscipleChangesWrapper(listOf(ReportDiscipleChangesWrapper.ReportDiscipleChanges("Ana", day, null, day, null, null, null, null, Dedication(false, null, "", ""), Baptism(true, day, "p", "c"), Commission(false, null, "", ""), null)))
        val common = ReportCommonWrapper(listOf(ReportCommonWrapper.ReportCommonData(1, 2, 3)))
        dao.insertAdapter.insert(Report(0, general, changes, common, common, common, day))
        // The two reports are equal except for createdAt, one day apart, so a lookup by date must
        // pick the right one.
        dao.insertAdapter.insert(Report(0, general, changes, common, common, common, later))

        val report = dao.findByCreatedAt(day)
        assertEquals(Report(report.id, general, changes, common, common, common, day), report)
        assertEquals(report, koin.get<ReportRepository>().getReportById(report.id))
        assertEquals(report.id, koin.get<ReportRepository>().getReportIdByDate(day))
        // getReportDates lists both creation times, the earlier one first.
        assertEquals(listOf(day.time, later.time), koin.get<ReportRepository>().getReportDates().map { it.timestamp })

        // copy changes one count, and handle updates the row with the same id in place.
        val edited = Report(report.id, general.copy(disciplesAdded = 9), changes, common, common, common, day)
        dao.updateAdapter.handle(edited)
        assertEquals(edited, dao.getReport(report.id))

        // After the clear, both the report and its id lookup by date yield null.
        koin.get<AppRoomDatabase>().clearAllTables()
        assertNull(dao.getReport(report.id))
        assertNull(dao.getReportIdByDate(day))
    }
}
