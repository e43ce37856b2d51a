/*
 * Runs the disciple list view model and the shared disciple view model against the Koin graph the
 * application starts. Disciples are written through the repository, and the test waits on LiveData
 * and stored state. The first test loads, groups, drops and restores a disciple, recording each
 * tutorial flag posted to saveState. The second test removes a row through the DAO and puts it
 * back through SaveItemContinuation. After each test the database is closed and Koin is stopped.
 */
package app.disciple.ui

import ralleno.cear.my10.components.cycle.ScreenLaunch.waitFor
import app.disciple.repository.DiscipleRepository
import app.work.DiscipleFactory
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import model.DiscipleData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import ralleno.cear.my10.repository.database.AppRoomDatabase
import ralleno.cear.my10.repository.enums.Age
import ralleno.cear.my10.repository.enums.Gender
import ralleno.cear.my10.repository.enums.Religion

/** The list groups disciples by level with the dropped ones last, drops and restores them, and undoes a delete. */
@RunWith(RobolectricTestRunner::class)
class DiscipleListViewModelTest {
    private lateinit var koin: Koin

    @Before
    fun start() {
        // The App has started Koin, as on the device.
        koin = GlobalContext.get()
    }

    @After
    fun stop() {
        koin.get<AppRoomDatabase>().close()
        stopKoin()
    }

    /**
     * Saves a factory disciple with the given name and level and the first value of each enum,
     * then finds its id by name; names must be unique within a test for single to succeed.
     */
    private fun save(name: String, level: Int): Long {
        val repository = koin.get<DiscipleRepository>()
        repository.save(DiscipleFactory.create().apply {
            searchName = name; recommendedLevel = level; age = Age.values()[0]; gender = Gender.values()[0]; religion = Religion.values()[0]
        })
        return (repository.getAllDisciples() as List<DiscipleData>).single { it.searchName == name }.id
    }

    /**
     * Turns the grouped LiveData into pairs of level and names, in list order.
     */
    private fun DiscipleListViewModel.groups() = disciples.value!!.map { group -> group.groupLevel to group.disciples.map { (it as DiscipleData).searchName } }

    @Test
    fun groupsByLevelDropsRestoresAndShowsTheTutorialOnce() {
        save("Ana", 1)
        val bruno = save("Bruno", 2)
        save("Carla", 1)
        val viewModel = koin.get<DiscipleListViewModel>()
        val tutorial = mutableListOf<Boolean?>()
        // observeForever records every posted value, so the test can check how many times the
        // tutorial flag was sent.
        viewModel.saveState.observeForever { tutorial.add(it) }

        viewModel.reload()
        waitFor { viewModel.disciples.value!!.isNotEmpty() && tutorial.isNotEmpty() }
        // Compared as a set, the groups may come in any order, but the names within a group keep
        // their saved order.
        assertEquals(setOf(1 to listOf("Ana", "Carla"), 2 to listOf("Bruno")), viewModel.groups().toSet())
        assertEquals(listOf<Boolean?>(true), tutorial)
        // The tutorial is then marked viewed.
        waitFor { runBlocking { koin.get<DiscipleRepository>().sharedDataSource.flagItem9.first() } }

        // Drop: the disciple moves to the dropped group (-1), which comes last; the event carries it.
        val dropped = mutableListOf<DiscipleData?>()
        viewModel.deleteEvents.observeForever { dropped.add(it) }
        viewModel.deleteDisciple(bruno, true)
        // The dropped group is recognised by its level, -1, in last place.
        waitFor { viewModel.disciples.value!!.lastOrNull()?.groupLevel == -1 }
        assertEquals(-1 to listOf("Bruno"), viewModel.groups().last())
        assertTrue(dropped.single()!!.isActive)
        // Dropping keeps the stored join date.
        assertNotNull(koin.get<DiscipleRepository>().findById(bruno).joinDate)
        // The tutorial shows only on the first load that finds disciples.
        waitFor { tutorial.size > 1 }
        // distinct folds the repeated false values from later reloads into one.
        assertEquals(listOf<Boolean?>(true, false), tutorial.distinct())

        // With false the drop is reversed: the group with level -1 disappears, and the stored
        // disciple ends up inactive with no join date.
        viewModel.deleteDisciple(bruno, false)
        waitFor { viewModel.disciples.value!!.none { it.groupLevel == -1 } }
        assertFalse(koin.get<DiscipleRepository>().findById(bruno).isActive)
        assertNull(koin.get<DiscipleRepository>().findById(bruno).joinDate)
    }

    @Test
    fun undoPutsADeletedDiscipleBack() {
        val id = save("Ana", 3)
        val repository = koin.get<DiscipleRepository>()
        val deleted = repository.findById(id)
        // Removes the row through the DAO directly, bypassing both view models.
        repository.discipleDao.deleteById(id)
        assertNull(repository.findById(id))

        val shared = koin.get<DiscipleViewModel>()
        val saved = mutableListOf<Any?>()
        shared.saved.observeForever { saved.add(it) }
        // Runs the continuation directly with the removed disciple and null arguments; it saves
        // through the shared view model, whose saved LiveData the test then waits on.
        runBlocking { SaveItemContinuation(shared, deleted, null).invoke(this, null) }
        waitFor { saved.isNotEmpty() }
        // The row comes back under its old id with its name and level.
        assertEquals("Ana", repository.findById(id).searchName)
        assertEquals(3, repository.findById(id).recommendedLevel)
    }
}
