/*
 * Drives the disciple form through the real activity and navigation graph and checks the result in
 * the repository that Koin provides. The test opens the form in ADD mode over the FAQ screen and
 * saves with no name, which must set the name field's error and store nothing. It then picks a
 * photo through the photo sheet and a faked system picker result, fills the fields and spinners,
 * saves, and checks the stored disciple and its copied photo. Finally it reopens the same disciple
 * in EDIT mode and renames it. Koin is taken over in start and shut down in stop, with the
 * database closed first.
 */
package ralleno.cear.my10.components.disciple

import android.app.Activity
import ralleno.cear.my10.components.cycle.ScreenLaunch.waitFor
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import app.disciple.repository.DiscipleRepository
import com.google.android.material.textfield.TextInputLayout
import model.DiscipleData
import org.adventist.cear.my10.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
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
import java.io.File
import java.time.Duration
import ralleno.cear.my10.components.widget.MaterialSpinner
import ralleno.cear.my10.core.MainActivity
import ralleno.cear.my10.repository.database.AppRoomDatabase
import ralleno.cear.my10.repository.enums.Age
import ralleno.cear.my10.repository.enums.Gender
import ralleno.cear.my10.repository.enums.Religion

/** The disciple form adds a disciple with a photo and edits it; a missing name is refused with the field's error. */
@RunWith(RobolectricTestRunner::class)
class DiscipleFormTest {
    /**
     * Kept from start so that stop closes the database of the same Koin instance the test used.
     */
    private lateinit var koin: Koin

    @Before
    fun start() {
        // The App has started Koin, as on the device; WorkManager starts through androidx.startup.
        koin = GlobalContext.get()
        // Registers the startup provider by hand, so the initializers it runs are in place before
        // any activity is built.
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider::class.java, "org.adventist.cear.my10.androidx-startup")
    }

    @After
    fun stop() {
        // The database has to be closed while Koin can still hand out the instance; after stopKoin
        // the lookup would no longer work.
        koin.get<AppRoomDatabase>().close()
        stopKoin()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Argument keys must match the ones the form reads; ADD is opened with id 0, and EDIT with an
     * id that is already stored.
     */
    private fun open(activity: MainActivity, id: Long, state: DiscipleFragment.ScreenState): View {
        activity.navController.navigate(R.id.discipleFragment, Bundle().apply {
            putLong("disciple_id", id)
            putSerializable("screen_state", state)
        })
        idle()
        // The form is the primary fragment of the nav host's child manager, so the same lookup
        // also finds it after a second navigate.
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_host_fragment)!!
        return host.childFragmentManager.primaryNavigationFragment!!.requireView()
    }

    /**
     * The `!!` makes the test fail at once if the layout has no EditText.
     */
    private fun View.input(id: Int) = findViewById<TextInputLayout>(id).editText!!

    /** Clicks are debounced, so the clock moves on before each one. */
    private fun View.click(id: Int) {
        // Moves the main looper's clock 1 s forward before each click, so the debounce window of
        // the earlier click has passed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        findViewById<View>(id).performClick()
    }

    @Test
    fun discipleIsAddedWithAPhotoAndEditedAndAMissingNameIsRefused() {
        val repository = koin.get<DiscipleRepository>()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The form is opened from a screen of the app (here the FAQ) and goes back to it.
        activity.navController.navigate(R.id.faqFragment)
        idle()
        var view = open(activity, 0, DiscipleFragment.ScreenState.ADD)
        // The age spinner gets its adapter only once the form has set itself up; clicking before
        // that could act on a form that isn't ready.
        waitFor { view.findViewById<MaterialSpinner>(R.id.disciple_age_spinner).adapter != null }

        view.click(R.id.disciple_save_tv)
        // The refusal is seen through the TextInputLayout's error, and the next line checks that
        // nothing was written.
        waitFor { view.findViewById<TextInputLayout>(R.id.disciple_name_input_layout).error != null }
        assertTrue(repository.getAllDisciples().isEmpty())

        // A photo from the gallery: the avatar opens the photo sheet, Gallery asks the system picker.
        val photo = File(activity.cacheDir, "picked.jpg").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        view.click(R.id.disciple_avatar_iv)
        idle()
        // The photo sheet is a child of the form fragment, not of the nav host, so it is found one
        // level deeper.
        val sheet = activity.supportFragmentManager.findFragmentById(R.id.main_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!
            .childFragmentManager.fragments.single() as ChangePhotoBottomSheetDialogFragment
        sheet.requireView().findViewById<View>(R.id.change_photo_gallery_tv).performClick()
        idle()
        // Robolectric records the picker launch instead of starting it; the recorded intent is
        // answered below with a file URI for the written bytes.
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // The picked photo is copied into externalCacheDir as user_avatar.jpg before the save can
        // use it.
        waitFor { File(activity.externalCacheDir, "user_avatar.jpg").exists() }

        view.input(R.id.disciple_name_input_layout).setText("Ana")
        view.input(R.id.disciple_city_input_layout).setText("Lima")
        view.findViewById<MaterialSpinner>(R.id.disciple_age_spinner).selectPosition(1, true)
        view.findViewById<MaterialSpinner>(R.id.disciple_gender_spinner).selectPosition(1, true)
        view.findViewById<MaterialSpinner>(R.id.disciple_religion_spinner).selectPosition(2, true)
        view.click(R.id.disciple_save_tv)
        // Saved, and the form closes.
        waitFor { repository.getAllDisciples().isNotEmpty() && activity.navController.currentDestination?.id == R.id.faqFragment }
        val saved = repository.getAllDisciples().single() as DiscipleData
        assertEquals("Ana", saved.searchName)
        assertEquals("Lima", saved.city)
        // The spinners were set to positions 1, 1 and 2, and the test expects these to map to the
        // enums' values() at the same index.
        assertEquals(Age.values()[1], saved.age)
        assertEquals(Gender.values()[1], saved.gender)
        assertEquals(Religion.values()[2], saved.religion)
        assertEquals(1, saved.recommendedLevel)
        // The photo was moved into the app's avatars, named after the disciple.
        assertEquals(File(File(activity.cacheDir, "avatars"), "Ana.jpg").absolutePath, saved.firstName)
        assertTrue(File(saved.firstName).readBytes().contentEquals(byteArrayOf(1, 2, 3, 4)))

        view = open(activity, saved.id, DiscipleFragment.ScreenState.EDIT)
        waitFor { view.input(R.id.disciple_name_input_layout).text.toString() == "Ana" }
        view.input(R.id.disciple_name_input_layout).setText("Ana Maria")
        view.click(R.id.disciple_save_tv)
        waitFor { (repository.findById(saved.id)).searchName == "Ana Maria" }
        // Still one disciple, so saving in EDIT mode updated the record rather than adding a new
        // one.
        assertEquals(1, repository.getAllDisciples().size)
        // The edit must also move modifiedAt away from the value it had at the first save.
        assertNotEquals(saved.modifiedAt, repository.findById(saved.id).modifiedAt)
    }
}
