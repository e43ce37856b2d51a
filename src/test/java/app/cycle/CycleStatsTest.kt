/*
 * Robolectric tests of the cycle screen's counts, run over five disciples and one prayer saved
 * before each test through the real Koin modules and Room database. The set covers the cases the
 * counts must tell apart: two level-1 disciples, one at level 3, one marked dropped at level 2,
 * and one at level 6, with connect or fellowship dates either now or thirty days back. Each test
 * runs a loader on the view model, drains the main looper, then reads the posted LiveData.
 */
package app.cycle

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.common.CommonModule
import app.data.DataModule
import app.disciple.repository.DiscipleRepository
import app.disciple.repository.PrayerRepository
import app.disciple.ui.DiscipleSimpleLevelItem
import app.repository.RepositoryModule
import app.storage.StorageModule
import app.viewmodel.ViewModelModule
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import model.DiscipleData
import model.Prayer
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
import ralleno.cear.my10.components.prayers.addPrayer.DisciplePrayerItem
import ralleno.cear.my10.repository.database.AppRoomDatabase
import ralleno.cear.my10.repository.database.entity.`PrayerEntity$ObjectType`
import ralleno.cear.my10.repository.enums.Age
import ralleno.cear.my10.repository.enums.FilterTerms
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

/** The cycle's weekly totals and level lists, read from the app's database as the cycle screen loads them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CycleStatsTest {
    private lateinit var koin: Koin
    private val now = Date()
    /**
     * The 30L keeps the product in Long: 30 × 24 × 3600 × 1000 = 2,592,000,000, which is above
     * Int's 2,147,483,647.
     */
    private val lastMonth = Date(now.time - 30L * 24 * 3600 * 1000)

    @Before
    fun start() {
        koin = startKoin {
            androidContext(ApplicationProvider.getApplicationContext<Application>())
            modules(DataModule.module, RepositoryModule.module, StorageModule.module, CommonModule.module, ViewModelModule.module)
        }.koin
        val disciples = koin.get<DiscipleRepository>()
        disciples.save(disciple("Ana", 1, connect = arrayListOf(now)))
        // Ben's second connect date falls outside the week, so only his date from now should
        // count.
        disciples.save(disciple("Ben", 1, connect = arrayListOf(now, lastMonth)))
        disciples.save(disciple("Caro", 3, fellowship = arrayListOf(now)))
        disciples.save(disciple("Dropped", 2, connect = arrayListOf(now), dropped = true))
        disciples.save(disciple("Done", 6, connect = arrayListOf(now)))
        // Ana is read back because her id is only known after Room assigns it; the prayer's JSON
        // needs that id.
        val ana = disciples.getAllDisciples().map { it as DiscipleData }.first { it.searchName == "Ana" }
        // This prayer, dated now, is the only pray activity in the set.
        koin.get<PrayerRepository>().savePrayer(Prayer(0, `PrayerEntity$ObjectType`.DISCIPLE, "health",
            Gson().toJson(DisciplePrayerItem(ana.id, "Ana", "")), DiscipleOptionStatusPray(now, false, arrayListOf(now)), false, false, false, now.time))
    }

    @After
    fun stop() {
        koin.get<AppRoomDatabase>().close()
        stopKoin()
    }

    /**
     * The connect and fellowship lists become those statuses' allDate, and dropped fills the flag
     * just before the level.
     */
    private fun disciple(name: String, level: Int, connect: ArrayList<Date> = arrayListOf(), fellowship: ArrayList<Date> = arrayListOf(), dropped: Boolean = false) = DiscipleData(
        0, "", Age.AGE_25_39, Gender.FEMALE, Religion.BUDDHIST, FilterTerms.MONTH, "", now, name, null, null, "", "", "", "", "", false, "",
        dropped, level, null, 0, DiscipleOptionStatusPray(now, false, arrayListOf()), 0, DiscipleOptionStatusConnect(now, false, connect),
        0, DiscipleOptionStatusFellowship(now, false, fellowship), 0, DiscipleOptionStatusStudy(now, false, arrayListOf()),
        listOf<Any>(), null, null, null, now, now, listOf<Any>(), Dedication(false, null, "", ""), Baptism(false, null, "", ""), Commission(false, null, "", "")
    )

    @Test
    fun weeklyCountsAndBadgesLeaveOutDroppedAndCompletedDisciples() {
        val viewModel = koin.get<CycleViewModel>()
        // loadCycleStats is a suspend function, so runBlocking waits for it; idling the looper
        // then delivers the posted values.
        runBlocking { loadCycleStats(viewModel) }
        shadowOf(Looper.getMainLooper()).idle()

        // Index 0 is level 1 and holds Ana and Ben, and index 2 is Caro. The dropped disciple is
        // left out of level 2, and the level-6 disciple has no slot.
        assertEquals(listOf(2, 0, 1, 0, 0), viewModel.levelCountsData.value)
        val level1 = DiscipleRecommendedOptions.getRecommendedOptionsForLevel(1)
        val level3 = DiscipleRecommendedOptions.getRecommendedOptionsForLevel(3)
        val items = viewModel.statItemsData.value!!
        assertEquals("Disciples", items[0].label)
        // The expected counts are 3 disciples (Ana, Ben, Caro), 1 prayer (Ana's), 2 connects (Ana
        // and Ben now; Ben's month-old date and the excluded disciples' dates are not counted), 1
        // fellowship (Caro) and 0 studies.
        assertEquals(listOf(3, 1, 2, 1, 0), items.map { it.actual })
        // Apart from the first item's 10, each target sums the level recommendations of the
        // counted disciples: twice level 1 plus once level 3.
        assertEquals(listOf(10, 2 * level1.recommendedPray + level3.recommendedPray, 2 * level1.recommendedConnect + level3.recommendedConnect,
            2 * level1.recommendedCommunity + level3.recommendedCommunity, 2 * level1.recommendedStudy + level3.recommendedStudy), items.map { it.delta })
    }

    @Test
    fun aLevelListsItsDisciplesButNotTheDroppedOnes() {
        val viewModel = koin.get<CycleViewModel>()
        DisciplesByLevelLoader(viewModel, 1).load()
        shadowOf(Looper.getMainLooper()).idle()
        val item = viewModel.navigationEventsData.value as DiscipleSimpleLevelItem
        assertEquals(1, item.level)
        // The disciples come back in the order they were saved.
        assertEquals(listOf("Ana", "Ben"), item.disciples.map { (it as DiscipleData).searchName })

        DisciplesByLevelLoader(viewModel, 2).load()
        shadowOf(Looper.getMainLooper()).idle()
        // Level 2 holds only the dropped disciple, so its list is empty.
        assertEquals(emptyList<Any>(), (viewModel.navigationEventsData.value as DiscipleSimpleLevelItem).disciples)
    }
}
