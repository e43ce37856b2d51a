/*
 * Starts Koin with four modules and saves prayers through PrayerRepository. It checks how
 * PrayerEditViewModel sorts them into active, answered and stopped lists, deletes and restores
 * one, and orders them by name, priority or date. Results reach the test through LiveData, so the
 * main looper is idled after each call, while the restore is awaited by polling the DAO instead.
 * The database is closed and Koin stopped after each test.
 */
package app.prayer.details

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.data.DataModule
import app.disciple.repository.PrayerRepository
import app.prayer.PrayerModule
import app.repository.RepositoryModule
import app.storage.StorageModule
import com.google.gson.Gson
import model.Prayer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ralleno.cear.my10.components.prayers.addPrayer.DisciplePrayerItem
import ralleno.cear.my10.repository.database.AppRoomDatabase
import ralleno.cear.my10.repository.database.entity.`PrayerEntity$ObjectType`
import ralleno.cear.my10.repository.enums.Sort
import ralleno.cear.my10.repository.model.DiscipleOptionStatusPray
import java.util.Date

/** The prayers' sections, sorting, and delete with undo, through the app's database as Koin wires it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PrayerEditViewModelTest {
    private lateinit var db: AppRoomDatabase
    private lateinit var repository: PrayerRepository
    private lateinit var viewModel: PrayerEditViewModel
    private val day = Date(1_700_000_000_000L)

    @Before
    fun setUp() {
        val koin = startKoin {
            androidContext(ApplicationProvider.getApplicationContext<Application>())
            modules(DataModule.module, RepositoryModule.module, StorageModule.module, PrayerModule.module)
        }.koin
        db = koin.get()
        repository = koin.get()
        viewModel = koin.get()
    }

    @After
    fun tearDown() {
        db.close()
        stopKoin()
    }

    /**
     * Builds a plain text prayer; createdAt defaults to the id, so the ids also give the date
     * order.
     */
    private fun prayer(id: Long, text: String, subject: String, highPriority: Boolean = false, createdAt: Long = id) =
        Prayer(id, `PrayerEntity$ObjectType`.TEXT, text, subject, DiscipleOptionStatusPray(day, false, ArrayList()), highPriority, false, false, createdAt)

    /**
     * Reloads and idles the main looper, so all three LiveData hold the new lists before they are
     * read.
     */
    private fun sections(): Triple<List<Prayer>, List<Prayer>, List<Prayer>> {
        viewModel.refreshPrayers()
        shadowOf(Looper.getMainLooper()).idle()
        return Triple(viewModel.activePrayersLiveData.value!!, viewModel.answeredPrayersLiveData.value!!, viewModel.stoppedPrayersLiveData.value!!)
    }

    @Test
    fun answeredAndStoppedPrayersMoveSection() {
        // Saves three prayers, then saves two again under the same ids, one answered and one
        // stopped, which replaces their rows.
        listOf(prayer(1, "health", "Ann"), prayer(2, "work", "Bob"), prayer(3, "family", "Cid")).forEach(repository::savePrayer)
        val answered = prayer(1, "health", "Ann").apply { isAnswered = true }
        val stopped = prayer(2, "work", "Bob").apply { isStopped = true }
        repository.savePrayer(answered)
        repository.savePrayer(stopped)

        val (active, answeredList, stoppedList) = sections()
        assertEquals(listOf(3L), active.map { it.id })
        assertEquals(listOf(1L), answeredList.map { it.id })
        assertEquals(listOf(2L), stoppedList.map { it.id })
    }

    @Test
    fun undoAfterDeleteRestoresThePrayer() {
        val deleted = prayer(7, "exams", "Dan")
        repository.savePrayer(deleted)
        viewModel.deletePrayer(deleted)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(db.prayerDao().findById(7))
        // The deleted prayer is kept in updatedPrayer, and that value is what an undo saves back.
        assertEquals(deleted, viewModel.updatedPrayer.value)

        viewModel.savePrayer(viewModel.updatedPrayer.value!!)
        // Waits by polling the DAO every 10 ms for up to 20,000 ms; if the row never returns, the
        // assertion below fails.
        val deadline = System.currentTimeMillis() + 20_000
        while (db.prayerDao().findById(7) == null && System.currentTimeMillis() < deadline) Thread.sleep(10)
        assertEquals(deleted, db.prayerDao().findById(7))
    }

    @Test
    fun sortsByNameOfTheSubjectPriorityAndDate() {
        // A disciple prayer: its subject is the JSON of a DisciplePrayerItem, and at 30 it is the
        // newest of the three.
        val disciple = Prayer(1, `PrayerEntity$ObjectType`.DISCIPLE, "", Gson().toJson(DisciplePrayerItem(4, "Zoe", null)),
            DiscipleOptionStatusPray(day, false, ArrayList()), false, false, false, 30)
        val list = listOf(disciple, prayer(2, "", "adam", highPriority = true, createdAt = 10), prayer(3, "", "Mia", createdAt = 20))

        // Alphabetical order puts prayer 2's lowercase subject before prayer 3's capitalised one,
        // although 'M' comes before 'a' by character code, so case is not compared as raw codes;
        // the disciple prayer comes last.
        assertEquals(listOf(2L, 3L, 1L), viewModel.sortList(Sort.ALPHABET, list, true).map { it.id })
        // Urgent order puts the one high-priority prayer first, then prayer 1 before prayer 3.
        assertEquals(listOf(2L, 1L, 3L), viewModel.sortList(Sort.URGENT, list, true).map { it.id })
        // Date order with true gives the newest first: 30, then 20, then 10.
        assertEquals(listOf(1L, 3L, 2L), viewModel.sortList(Sort.DATE, list, true).map { it.id })
    }
}
