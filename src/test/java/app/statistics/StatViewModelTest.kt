/*
 * Checks StatViewModel's filter persistence and its statistics for the disciples tab. Koin is
 * started with the data, repository, storage, common and view-model modules. Because the filter
 * preferences persist between tests, setUp resets both periods to index 0 and the type to ALL. The
 * first test stores a filter through updateFilter and reads it back through a view model resolved
 * afterwards. The second test saves a level-2 disciple, sets the weekly period directly in the
 * preferences, and recomputes the stats.
 */
package app.statistics

import android.app.Application
import android.os.Looper
import android.os.SystemClock
import androidx.test.core.app.ApplicationProvider
import app.common.CommonModule
import app.data.DataModule
import app.disciple.repository.DiscipleRepository
import app.disciple.repository.SharedDataRepository
import app.repository.RepositoryModule
import app.storage.StorageModule
import app.viewmodel.ViewModelModule
import kotlinx.coroutines.runBlocking
import model.DiscipleData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ralleno.cear.my10.repository.database.AppRoomDatabase
import ralleno.cear.my10.repository.enums.Age
import ralleno.cear.my10.repository.enums.FilterLocation
import ralleno.cear.my10.repository.enums.FilterTerms
import ralleno.cear.my10.repository.enums.FilterType
import ralleno.cear.my10.repository.enums.Gender
import ralleno.cear.my10.repository.enums.Religion
import ralleno.cear.my10.repository.model.DiscipleOptionStatusConnect
import ralleno.cear.my10.repository.model.DiscipleOptionStatusFellowship
import ralleno.cear.my10.repository.model.DiscipleOptionStatusPray
import ralleno.cear.my10.repository.model.DiscipleOptionStatusStudy
import ralleno.cear.my10.repository.model.DiscipleRecommendedOptions
import records.Baptism
import records.Commission
import records.Dedication
import java.util.Date

/** The statistics of the disciples tab for the chosen period, and the filter kept across view models. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StatViewModelTest {
    private lateinit var koin: Koin

    @Before
    fun start() {
        koin = startKoin {
            androidContext(ApplicationProvider.getApplicationContext<Application>())
            modules(DataModule.module, RepositoryModule.module, StorageModule.module, CommonModule.module, ViewModelModule.module)
        }.koin
        // The preferences file outlives a test.
        val preferences = koin.get<SharedDataRepository>().sharedDataDataSource
        // Both term indices go back to 0 and the type to ALL, so every test starts from the same
        // filter.
        runBlocking { preferences.setFilterDiscipleTerm(0); preferences.setFilterActivityTerm(0); preferences.setFilterType(FilterType.ALL) }
    }

    @After
    fun stop() {
        koin.get<AppRoomDatabase>().close()
        stopKoin()
    }

    @Test
    fun theChosenPeriodAndTypeAreKeptForTheNextViewModel() {
        val viewModel = koin.get<StatViewModel>()
        // Stores the weekly period and the CONNECT type for the disciples tab only.
        viewModel.updateFilter(FilterTerms.WEEK.ordinal, FilterLocation.STATDISCIPLES, FilterType.CONNECT)
        val deadline = SystemClock.uptimeMillis() + 5000
        // The page is recomputed after the filter is stored.
        while (viewModel.statValue.value == null && SystemClock.uptimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }

        // Resolved after the update, so its reads must come from the stored filter.
        val next = koin.get<StatViewModel>()
        assertEquals(FilterTerms.WEEK.ordinal, next.disciplesTermsIndex())
        assertEquals(FilterType.CONNECT, next.getFilterType())
        // The activity tab keeps its own period.
        assertEquals(FilterTerms.ALL, next.getFilterTerms())
    }

    @Test
    fun theDisciplesTabCountsThisWeekAgainstTheWeeklyRecommendation() {
        val now = Date()
        // 30 days back, which falls outside the weekly window.
        val lastMonth = Date(now.time - 30L * 24 * 3600 * 1000)
        // Ana is level 2 with one pray date (now) and two connect dates (now and last month). In a
        // week, pray counts 1 and connect counts 1.
        koin.get<DiscipleRepository>().save(DiscipleData(0, "", Age.AGE_25_39, Gender.MALE, Religion.BUDDHIST, FilterTerms.ALL, "", lastMonth, "Ana",
            null, null, "", "", "", "", "", false, "", false, 2, null, 0, DiscipleOptionStatusPray(now, false, arrayListOf(now)), 0,
            DiscipleOptionStatusConnect(now, false, arrayListOf(now, lastMonth)), 0, DiscipleOptionStatusFellowship(now, false, arrayListOf()), 0,
            DiscipleOptionStatusStudy(now, false, arrayListOf()), listOf<Any>(), null, null, null, lastMonth, now, listOf<Any>(),
            Dedication(false, null, "", ""), Baptism(false, null, "", ""), Commission(false, null, "", "")))
        val viewModel = koin.get<StatViewModel>()
        // The weekly period is written straight into the preferences before recomputing, instead
        // of going through updateFilter.
        runBlocking { koin.get<SharedDataRepository>().sharedDataDataSource.setFilterDiscipleTerm(FilterTerms.WEEK.ordinal) }
        // "Level" is the label used to build the chart step names.
        runBlocking { viewModel.recomputeStats(FilterLocation.STATDISCIPLES, "Level") }
        shadowOf(Looper.getMainLooper()).idle()

        // The expected recommendations are those for Ana's level 2.
        val weekly = DiscipleRecommendedOptions.getRecommendedOptionsForLevel(2)
        val total = viewModel.statValue.value!!
        assertEquals(listOf(1, weekly.recommendedPray, 1, weekly.recommendedConnect), listOf(total.pray, total.recommendedPray, total.connect, total.recommendedConnect))
        assertEquals(1, viewModel.pieParts.value!!.size)
        // The single chart entry is named from the label and the level: "Level" plus 2 gives
        // "Level 2".
        assertEquals("Level 2", viewModel.chartValues.value!!.single().stepName)
    }
}
