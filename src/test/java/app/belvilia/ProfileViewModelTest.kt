/*
 * Robolectric tests of the profile view model against the real Koin modules and Room database.
 * Each test saves disciples through the repository, loads one into BelviLiaViewModel, drives one
 * action, then polls LiveData or the stored rows until the asynchronous work has landed.
 * newDisciple builds the level-1 disciple that each save starts from. Koin is started before each
 * test, and after it the database is closed and Koin stopped, so no state carries from one test to
 * the next.
 */
package app.belvilia

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.ceremony.state.CeremonyDialogResult
import app.ceremony.state.StatCeremonyData
import app.common.CommonModule
import app.data.DataModule
import app.disciple.repository.DiscipleRepository
import app.disciple.repository.PrayerRepository
import app.repository.RepositoryModule
import app.storage.StorageModule
import app.viewmodel.ViewModelModule
import com.google.gson.Gson
import model.DiscipleData
import model.Prayer
import org.adventist.cear.my10.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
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
import ralleno.cear.my10.components.belviLia.ceremonies.CeremonyType
import ralleno.cear.my10.components.prayers.addPrayer.DisciplePrayerItem
import ralleno.cear.my10.repository.database.AppRoomDatabase
import ralleno.cear.my10.repository.database.entity.`PrayerEntity$ObjectType`
import ralleno.cear.my10.repository.model.DiscipleOptionStatusPray
import java.util.Date
import ralleno.cear.my10.repository.enums.Age
import ralleno.cear.my10.repository.enums.DiscipleActivityRating
import ralleno.cear.my10.repository.enums.Gender
import ralleno.cear.my10.repository.enums.Religion
import ralleno.cear.my10.repository.enums.DiscipleActivityType
import ralleno.cear.my10.repository.enums.FilterTerms
import ralleno.cear.my10.repository.enums.LevelRequirements
import ralleno.cear.my10.repository.model.DiscipleActivity
import ralleno.cear.my10.repository.model.DiscipleDates
import ralleno.cear.my10.repository.model.DiscipleOptionStatusConnect
import ralleno.cear.my10.repository.model.DiscipleOptionStatusFellowship
import ralleno.cear.my10.repository.model.DiscipleOptionStatusStudy
import ralleno.cear.my10.repository.model.LevelPromotionData
import records.Baptism
import records.Commission
import records.Dedication

/** A level-1 disciple with empty activities of each kind, as the list's form saves one. */
fun newDisciple(name: String): DiscipleData {
    // A single now is shared, so the join date and all four statuses start at the same moment.
    // With an empty allDate, pray reads yellow for its first seven days, while connect reads green
    // because 0 days is below 3.
    val now = Date()
    // Each requirement is copied, so ticking one in a test changes this disciple's list and not
    // the enum constant's shared one.
    fun requirements(level: LevelRequirements) = level.requirementsData.map { it.copy() }
    fun activity(type: DiscipleActivityType) = DiscipleActivity(type, "", null, DiscipleActivityRating.GOOD)
    // The arguments are positional and must follow DiscipleData's constructor order; a field added
    // there shifts every later value.
    return DiscipleData(
        0, null, Age.AGE_25_39, Gender.FEMALE, Religion.BUDDHIST, FilterTerms.ALL, null, now, name, DiscipleDates(), null, null, null, null, null,
        null, false, null, false, 1,
        LevelPromotionData(requirements(LevelRequirements.LEVEL_1), requirements(LevelRequirements.LEVEL_2),
            requirements(LevelRequirements.LEVEL_3), requirements(LevelRequirements.LEVEL_4), requirements(LevelRequirements.LEVEL_5)),
        0, DiscipleOptionStatusPray(now, false, ArrayList()), 0, DiscipleOptionStatusConnect(now, false, ArrayList()),
        0, DiscipleOptionStatusFellowship(now, false, ArrayList()), 0, DiscipleOptionStatusStudy(now, false, ArrayList()),
        ArrayList<Any>(), activity(DiscipleActivityType.CONNECT), activity(DiscipleActivityType.FELLOWSHIP), activity(DiscipleActivityType.STUDY),
        now, now, ArrayList<Any>(), Dedication(false, null, "", ""), Baptism(false, null, "", ""), Commission(false, null, "", ""),
    )
}

/** The profile's view model as Koin builds it, over the app's database. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileViewModelTest {
    private lateinit var koin: Koin
    private lateinit var repository: DiscipleRepository
    private lateinit var viewModel: BelviLiaViewModel

    @Before
    fun start() {
        // The repository and view model are both taken from this Koin instance, built over the
        // application context Robolectric provides.
        koin = startKoin {
            androidContext(ApplicationProvider.getApplicationContext<Application>())
            modules(DataModule.module, RepositoryModule.module, StorageModule.module, CommonModule.module, ViewModelModule.module)
        }.koin
        repository = koin.get()
        viewModel = koin.get()
    }

    @After
    fun stop() {
        // The database is fetched and closed while Koin still runs; after stopKoin the get call
        // would fail.
        koin.get<AppRoomDatabase>().close()
        stopKoin()
    }

    /**
     * Runs pending main-looper tasks, then reads; it tries up to 300 times, 10 ms apart (about 3 s
     * of sleep), and throws "timed out". A null read means not ready yet, so a value that is
     * legitimately null cannot be awaited this way.
     */
    private fun <T> await(read: () -> T?): T {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            // This return leaves await itself, not only the lambda, because repeat is inline.
            read()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    /**
     * The edit runs on the new disciple before saving. The id is then taken from the last disciple
     * listed, so the repository must list the one just saved last.
     */
    private fun saved(edit: DiscipleData.() -> Unit = {}): Long {
        val disciple = newDisciple("Ana").apply(edit)
        repository.save(disciple)
        return (repository.getAllDisciples().last() as DiscipleData).id
    }

    /**
     * loadDisciple works asynchronously, so the disciple is polled until the view model holds one.
     */
    private fun loaded(id: Long): DiscipleData {
        viewModel.loadDisciple(id)
        return await { viewModel.getCurrentDisciple() }
    }

    @Test
    fun openingTheProfileLoadsTheDiscipleAndItsCeremonyCardsInOrder() {
        val id = saved {
            addressInfo.isBaptised = true; addressInfo.baptisedAt = Date(); addressInfo.baptisedChurch = "Central"
            contactInfo.isDedicated = true; contactInfo.dedicatedAt = Date(); contactInfo.dedicationGroup = "Youth"
        }
        assertEquals("Ana", loaded(id).searchName)
        val cards = await { viewModel.message.value }
        // The card order comes from the view model: the dedication card comes before the baptism
        // card, whatever order the edit set them in.
        assertEquals(listOf(CeremonyType.DEDICATED, CeremonyType.BAPTISED), cards.map(StatCeremonyData::type))
        // value1 carries the group or church text set on each ceremony.
        assertEquals(listOf("Youth", "Central"), cards.map(StatCeremonyData::value1))
    }

    @Test
    fun previousLevelAndRestoreAreSavedToTheDisciple() {
        // The join date is set so the test can see it cleared afterwards.
        val id = saved { recommendedLevel = 3; isActive = true; joinDate = Date() }
        loaded(id)
        viewModel.demote()
        viewModel.resetDisciple()
        await { viewModel.refreshEvent.value }
        // The stored row is polled until both changes are written: level 3 becomes 2 and the
        // active flag is cleared.
        await { repository.findById(id).takeIf { it.recommendedLevel == 2 && !it.isActive } }
        assertEquals(null, repository.findById(id).joinDate)
    }

    @Test
    fun aBaptismResultTicksTheLevelFourCeremonyRequirement() {
        val id = saved { recommendedLevel = 4 }
        loaded(id)
        BelviLiaViewModel.launchDiscipleJob(viewModel, null, CeremonyDialogResult(true, CeremonyType.BAPTISED), false)
        // Polls until some level-4 requirement is ticked, then checks that the baptism ticked
        // exactly the fourth one.
        val level4 = await { repository.findById(id).levelPromotion.getRequirementsForLevel(4).takeIf { r -> r.any { it.isChecked } } }
        assertEquals(listOf(R.string.i18_disciple_level4_requirement4), level4.filter { it.isChecked }.map { it.stringResId })
        // The result must tick nothing at level 3, even though its requirements exist on the same
        // promotion data.
        assertFalse(repository.findById(id).levelPromotion.getRequirementsForLevel(3).any { it.isChecked })
    }

    @Test
    fun prayingMarksThePrayerAndListsOnlyThisDisciplesOpenPrayers() {
        val id = saved()
        val other = saved()
        val prayers = koin.get<PrayerRepository>()
        // The prayer's object JSON carries the disciple id, which is what links a prayer to a
        // disciple.
        fun prayer(disciple: Long, text: String, answered: Boolean) = prayers.savePrayer(Prayer(0, `PrayerEntity$ObjectType`.DISCIPLE, text,
            Gson().toJson(DisciplePrayerItem(disciple, "Ana", "")), DiscipleOptionStatusPray(Date(), false, arrayListOf()), false, answered, false, Date().time))
        // There are three prayers: one open and one answered for this disciple, and one open for
        // the other, so only "health" should be listed.
        prayer(id, "health", false); prayer(id, "work", true); prayer(other, "family", false)
        // The load step is run directly on the test thread, and its result is then awaited on the
        // LiveData.
        LoadPrayerNotesCoroutine(viewModel, id, null).invokeSuspend(Unit)
        // The open prayers are posted to viewModel.error, so the test reads them there.
        val open = await { viewModel.error.value }
        assertEquals(listOf("health"), open.map { it.text })

        val disciple = loaded(id)
        // A fixed date makes the saved status comparable by equals, which checks date, blocked
        // flag and allDate.
        val status = DiscipleOptionStatusPray(Date(1_700_000_000_000L), false, arrayListOf(Date(1_700_000_000_000L)))
        ActivateOptionCoroutine(viewModel, open.single().id, status, disciple, null).invokeSuspend(Unit)
        assertEquals(status, prayers.getActivePrayers().map { it as Prayer }.single { it.text == "health" }.prayStatus)
        // A posted stage is a colour resource id, which is never 0, so a non-zero value shows a
        // stage was posted.
        assertTrue(await { viewModel.connectStage.value } != 0)
    }
}
