/*
 * Checks the note editor against the disciple repository: a note with no title is refused, a
 * titled note is stored, and reopening it lets its message change. A disciple is seeded straight
 * into the repository and its id is passed to the editor. Each call to open builds a fresh
 * MainActivity and navigates to the editor. Without createdAt the editor adds a note, and with a
 * note's createdAt it edits that note. Stored notes are read back through the disciple's groups
 * list.
 */
package ralleno.cear.my10.components.discipleEditNote

import android.os.Bundle
import ralleno.cear.my10.components.cycle.ScreenLaunch.waitFor
import android.os.Looper
import android.view.View
import app.disciple.repository.DiscipleRepository
import app.work.DiscipleFactory
import com.google.android.material.textfield.TextInputLayout
import model.DiscipleData
import org.adventist.cear.my10.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ralleno.cear.my10.core.MainActivity
import ralleno.cear.my10.repository.database.AppRoomDatabase
import ralleno.cear.my10.repository.enums.Age
import ralleno.cear.my10.repository.enums.Gender
import ralleno.cear.my10.repository.enums.Religion
import ralleno.cear.my10.repository.model.ZalreNor
import java.util.Date

/** A note is added to a disciple and edited; a note without a title is refused. */
@RunWith(RobolectricTestRunner::class)
class DiscipleEditNoteTest {
    /**
     * Kept from start so stop can close the database that this test's Koin provided.
     */
    private lateinit var koin: Koin

    @Before
    fun start() {
        // The App has started Koin, as on the device; WorkManager starts through androidx.startup.
        koin = GlobalContext.get()
        // Runs the androidx startup initializers by hand before any activity is built.
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider::class.java, "org.adventist.cear.my10.androidx-startup")
    }

    @After
    fun stop() {
        // Closes the database before stopKoin, because after that the instance can no longer be
        // looked up.
        koin.get<AppRoomDatabase>().close()
        stopKoin()
    }

    /**
     * A null createdAt leaves the key out of the bundle, which opens an empty editor; a note's
     * createdAt picks which note to edit.
     */
    private fun open(discipleId: Long, createdAt: Date?): View {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.navController.navigate(R.id.discipleEditNoteFragment, Bundle().apply {
            putLong("disciple_id", discipleId)
            if (createdAt != null) putSerializable("createdAt", createdAt)
        })
        // Idles the looper so the navigation has finished and the editor's view exists before it
        // is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_host_fragment)!!
        return host.childFragmentManager.primaryNavigationFragment!!.requireView()
    }

    private fun View.input(id: Int) = findViewById<TextInputLayout>(id).editText!!

    @Test
    fun noteIsAddedThenEditedAndAnEmptyTitleIsRefused() {
        val repository = koin.get<DiscipleRepository>()
        // Seeds a disciple with its age, gender and religion set, all through the repository
        // rather than the UI.
        repository.save(DiscipleFactory.create().apply { searchName = "Ana"; age = Age.AGE_16_24; gender = Gender.FEMALE; religion = Religion.values()[0] })
        val id = (repository.getAllDisciples().single() as DiscipleData).id

        var view = open(id, null)
        // Saves with both fields empty; a single idle is enough here, because the test expects the
        // refusal to show without waiting.
        view.findViewById<View>(R.id.edit_note_save).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // No title: nothing is saved and the title shows its error.
        assertTrue(view.findViewById<TextInputLayout>(R.id.edit_note_input_title).isErrorEnabled)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.edit_note_error_title_iv).visibility)
        // The disciple's groups must still be empty, so nothing was written for the refused note.
        assertTrue(repository.findById(id).groups.isEmpty())

        view.input(R.id.edit_note_input_title).setText("First visit")
        view.input(R.id.edit_note_input_message).setText("We read John 3")
        view.findViewById<View>(R.id.edit_note_save).performClick()
        // The save finishes after the click returns, so the test polls until a note appears in the
        // groups.
        waitFor { repository.findById(id).groups.isNotEmpty() }
        val note = repository.findById(id).groups.single() as ZalreNor
        assertEquals("First visit", note.title)
        assertEquals("We read John 3", note.message)

        // Reopens the editor for the stored note, identified by its createdAt.
        view = open(id, note.createdAt)
        waitFor { view.input(R.id.edit_note_input_title).text.toString() == "First visit" }
        view.input(R.id.edit_note_input_message).setText("We read John 3 and prayed")
        view.findViewById<View>(R.id.edit_note_save).performClick()
        // single() also proves the edit replaced the note instead of adding a second one.
        waitFor { (repository.findById(id).groups.single() as ZalreNor).message == "We read John 3 and prayed" }
        // Only the message was changed, so the title must be kept as it was.
        assertEquals("First visit", (repository.findById(id).groups.single() as ZalreNor).title)
    }
}
