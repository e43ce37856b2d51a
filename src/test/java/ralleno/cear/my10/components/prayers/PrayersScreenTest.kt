/*
 * Runs the prayer screens inside MainActivity, with the prayers tab swapped in before the activity
 * starts, and checks both the UI and the PrayerRepository. Each test drives taps and then reads
 * the screen back through listTexts. listTexts lays out the RecyclerView at a fixed size and
 * collects the visible, non-blank texts of its rows. fillAddScreen works through the add screen's
 * subject dialog, and the Contacts provider serves the phone's contacts. Saves and reloads finish
 * after the clicks that start them, so the tests wait on the repository or the list with
 * ScreenLaunch.waitFor, which polls for up to 20 s of real time.
 */
package ralleno.cear.my10.components.prayers

import android.os.Looper
import ralleno.cear.my10.components.cycle.ScreenLaunch.waitFor
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.InitializationProvider
import app.disciple.repository.PrayerRepository
import app.prayer.subjects.PrayerSubjectDialogFragment
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.tabs.TabLayout
import model.Prayer
import org.adventist.cear.my10.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ralleno.cear.my10.core.MainActivity
import ralleno.cear.my10.repository.database.entity.`PrayerEntity$ObjectType`
import ralleno.cear.my10.repository.model.DiscipleOptionStatusPray
import java.util.Date
import records.Baptism
import records.Commission
import records.Dedication
import ralleno.cear.my10.repository.enums.Age
import ralleno.cear.my10.repository.enums.FilterTerms
import ralleno.cear.my10.repository.enums.Gender
import ralleno.cear.my10.repository.enums.Religion
import ralleno.cear.my10.repository.model.DiscipleDates
import ralleno.cear.my10.repository.model.DiscipleOptionStatusConnect
import ralleno.cear.my10.repository.model.DiscipleOptionStatusFellowship
import ralleno.cear.my10.repository.model.DiscipleOptionStatusStudy
import ralleno.cear.my10.repository.model.LevelPromotionData

/** The prayer screens as the app runs them: add a prayer, the list's sections, the details toggles, delete and undo. */
@RunWith(RobolectricTestRunner::class)
class PrayersScreenTest {
    /**
     * Set in launch before each test; screen() and the snackbar checks read through it.
     */
    private lateinit var activity: FragmentActivity
    /**
     * The nav host's controller, used both to check the current destination and to pop back.
     */
    private lateinit var nav: NavController

    /** The phone's contacts: Eve, without a photo. */
    class Contacts : android.content.ContentProvider() {
        /**
         * Returning true marks the provider as started, so Robolectric's setupContentProvider can
         * register it.
         */
        override fun onCreate() = true
        /**
         * A URI ending in "photo" gets an empty cursor with the single column data15; any other
         * URI gets one row with _id "9" and display_name "Eve".
         */
        override fun query(uri: android.net.Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?) =
            android.database.MatrixCursor(if (uri.lastPathSegment == "photo") arrayOf("data15") else arrayOf("_id", "display_name"))
                .apply { if (uri.lastPathSegment != "photo") addRow(arrayOf<Any>("9", "Eve")) }
        /**
         * The other operations neither store nor change anything: inserts give null and deletes
         * and updates report 0 rows.
         */
        override fun getType(uri: android.net.Uri): String? = null
        override fun insert(uri: android.net.Uri, values: android.content.ContentValues?): android.net.Uri? = null
        override fun delete(uri: android.net.Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: android.net.Uri, values: android.content.ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    @Before
    fun launch() {
        // Runs the androidx startup initializers before the activity is created.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "org.adventist.cear.my10.androidx-startup")
        // The prayers tab replaces the start screen before it starts, as a tap on the tab would.
        val controller = Robolectric.buildActivity(MainActivity::class.java).create()
        activity = controller.get()
        nav = (activity.supportFragmentManager.findFragmentById(R.id.main_host_fragment) as NavHostFragment).navController
        nav.navigate(R.id.prayersFragment, null, NavOptions.Builder().setPopUpTo(R.id.mainFragment, true).build())
        // Brings the activity up to visible, so the prayers screen gets a view and is laid out.
        controller.start().resume().visible()
        idle()
    }

    /**
     * GlobalContext is process-wide while Robolectric builds the App anew for each test; stopping
     * Koin here lets the next App start it again.
     */
    @After
    fun stop() = stopKoin()

    /**
     * Runs every task queued on the main looper without moving its clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Idles the main thread until [done] holds, for work the screens hand to the IO dispatcher. */

    private fun screen(): Fragment = (activity.supportFragmentManager.findFragmentById(R.id.main_host_fragment) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment!!

    /**
     * Looks the id up in whichever screen is current, so after a navigation it finds the views of
     * the new destination.
     */
    private fun <T : View> view(id: Int): T = screen().requireView().findViewById(id)

    /**
     * A getter, so every access goes to the Koin instance of the current test.
     */
    private val repository get() = GlobalContext.get().get<PrayerRepository>()

    /**
     * activePrayers is cast to List<Prayer>; the suppression only silences the unchecked-cast
     * warning.
     */
    @Suppress("UNCHECKED_CAST")
    private fun active() = repository.activePrayers as List<Prayer>

    /**
     * Gives an empty list when the current screen has no prayers_rv (for example on the details
     * screen), so waits on the list simply go on polling.
     */
    private fun listTexts(): List<String> {
        val list = screen().view?.findViewById<RecyclerView>(R.id.prayers_rv) ?: return emptyList()
        // A RecyclerView only creates and binds rows when it is laid out; 360 x 2000 px is tall
        // enough to bind every row these tests add.
        list.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 360, 2000)
        return (0 until list.childCount).flatMap { texts(list.getChildAt(it)) }
    }

    /**
     * Any view that is not VISIBLE is skipped along with its children, so hidden texts such as a
     * GONE empty view never show up in the result.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }

    /** On the add screen: picks the free-text subject [who] (or, with no [who], the first row of page [page]) and types [request]. */
    private fun fillAddScreen(who: String?, request: String, page: Int = 0) {
        // The object card opens the subject dialog, which is a child of the add screen.
        view<View>(R.id.add_prayer_object_card).performClick()
        idle()
        val dialog = screen().childFragmentManager.fragments.filterIsInstance<PrayerSubjectDialogFragment>().single()
        if (who != null) {
            // The free-text subject is entered on tab index 2. The page is then found by the
            // presence of its request input, not by its position among the child fragments.
            dialog.requireView().findViewById<TabLayout>(R.id.add_prayer_subject_tabs).getTabAt(2)!!.select()
            idle()
            val other = dialog.childFragmentManager.fragments.first { it.view?.findViewById<View>(R.id.add_prayer_request_input_layout) != null }
            other.requireView().findViewById<TextView>(R.id.add_prayer_request_et).text = who
        } else {
            dialog.requireView().findViewById<TabLayout>(R.id.add_prayer_subject_tabs).getTabAt(page)!!.select()
            idle()
            // Each subject page carries its tab index as its "type" argument, which is how the
            // page of the selected tab is found.
            val disciples = dialog.childFragmentManager.fragments.first { it.arguments?.getInt("type") == page }.requireView().findViewById<RecyclerView>(R.id.subjects_rv)
            // The rows arrive after the page opens, so each round measures and lays the list out
            // again until it has a child.
            waitFor { disciples.measure(0, 0); disciples.layout(0, 0, 360, 600); disciples.childCount > 0 }
            disciples.getChildAt(0).performClick()
            idle()
        }
        // Done closes the dialog with the chosen subject, and then the request text is typed on
        // the add screen.
        dialog.requireView().findViewById<View>(R.id.add_prayer_subject_done_btn).performClick()
        idle()
        view<TextView>(R.id.add_prayer_request_et).text = request
    }

    @Test
    fun addingAFreeTextPrayerShowsItInTheActiveSection() {
        view<View>(R.id.prayers_fab).performClick()
        idle()
        assertEquals(R.id.addPrayerFragment, nav.currentDestination!!.id)

        // A free-text subject, so the stored objectContent should be the typed name itself.
        fillAddScreen("Neighbour Tom", "a new job")
        view<View>(R.id.add_prayer_btn).performClick()
        // The save completes off the click, so the test waits for the repository to hold exactly
        // one active prayer.
        waitFor { active().size == 1 }
        val saved = active().single()
        assertEquals(`PrayerEntity$ObjectType`.TEXT, saved.objectType)
        assertEquals("Neighbour Tom", saved.objectContent)
        assertEquals("a new job", saved.text)

        // After a save the add screen returns to the list.
        assertEquals(R.id.prayersFragment, nav.currentDestination!!.id)
        waitFor { listTexts().contains("Neighbour Tom") }
        // The list shows an "Active" section header together with the prayer's request text.
        assertTrue(listTexts().containsAll(listOf("Active", "a new job")))
    }

    @Test
    fun aPrayerForADiscipleCarriesTheDiscipleAndItsPrayIconStoresThePrayer() {
        val disciples = GlobalContext.get().get<app.disciple.repository.DiscipleRepository>()
        // One fixed instant, used for every date field of the seeded disciple.
        val day = Date(1_700_000_000_000L)
        disciples.save(model.DiscipleData(
            0, null, Age.AGE_25_39, Gender.FEMALE, Religion.BUDDHIST, FilterTerms.MONTH, "", day, "Ana",
            DiscipleDates(day, null, null, null, null), null, "", "", "", "", "", false, "", false,
            1, LevelPromotionData(listOf(), listOf(), listOf(), listOf(), listOf()), 1,
            DiscipleOptionStatusPray(day, false, arrayListOf()), 0, DiscipleOptionStatusConnect(day, false, arrayListOf()),
            0, DiscipleOptionStatusFellowship(day, true, arrayListOf()), 0, DiscipleOptionStatusStudy(day, true, arrayListOf()),
            listOf<Any>(), null, null, null, day, day, listOf<Any>(), Dedication(false, null, "", ""), Baptism(false, null, "", ""),
            Commission(false, null, "", "")))
        val ana = (disciples.allDisciples.single() as model.DiscipleData)
        view<View>(R.id.prayers_fab).performClick()
        idle()
        // No free-text name, so page 0 is used and its first row, the seeded Ana, is picked.
        fillAddScreen(null, "her exams")
        view<View>(R.id.add_prayer_btn).performClick()
        waitFor { active().size == 1 }
        val saved = active().single()
        assertEquals(`PrayerEntity$ObjectType`.DISCIPLE, saved.objectType)
        // The prayer's link to Ana is read back through PrayerRepository.getDiscipleId.
        assertEquals(ana.id, PrayerRepository.getDiscipleId(saved))

        // Praying today from the list stores the status on the prayer and on its disciple.
        waitFor { listTexts().contains("Ana") }
        // Position 0 is the section header, so position 1 is Ana's prayer; its pray icon records
        // today's status.
        view<RecyclerView>(R.id.prayers_rv).findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.prayer_item_pray_status_iv).performClick()
        waitFor { active().single().prayStatus.allDate.size == 1 }
        // The status must reach the disciple too, stored asynchronously, hence a second wait.
        waitFor { (disciples.findById(ana.id) as model.DiscipleData).prayStatus.allDate.size == 1 }
    }

    @Test
    fun aContactPrayerReopensOnTheContactsPageWhenEdited() {
        // The contacts page reads ContactsContract, which needs READ_CONTACTS to be granted first.
        shadowOf(activity.application).grantPermissions(android.Manifest.permission.READ_CONTACTS)
        // Registers the fake provider under the contacts authority, so the contacts page's queries
        // get Eve.
        Robolectric.setupContentProvider(Contacts::class.java, android.provider.ContactsContract.AUTHORITY)
        view<View>(R.id.prayers_fab).performClick()
        idle()
        // Page 1 is the contacts page, and its first row is the contact served by the Contacts
        // provider.
        fillAddScreen(null, "her health", page = 1)
        view<View>(R.id.add_prayer_btn).performClick()
        waitFor { active().size == 1 }
        val saved = active().single()
        // A contact subject is stored as the JSON of a DisciplePrayerItem, and the test expects
        // its id to be PRAYER_ITEM_STUB_ID.
        val contact = com.google.gson.Gson().fromJson(saved.objectContent, ralleno.cear.my10.components.prayers.addPrayer.DisciplePrayerItem::class.java)
        assertEquals(ralleno.cear.my10.components.prayers.addPrayer.DisciplePrayerItem.PRAYER_ITEM_STUB_ID, contact.id)

        // Edit from the details menu: the add screen opens on the contacts page with the contact chosen.
        waitFor { listTexts().contains(contact.name) }
        // Tapping the prayer card opens its details screen, whose toolbar menu carries edit.
        view<RecyclerView>(R.id.prayers_rv).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idle()
        view<androidx.appcompat.widget.Toolbar>(R.id.details_prayer_tb).menu.performIdentifierAction(R.id.action_edit_pray, 0)
        idle()
        val edit = screen() as ralleno.cear.my10.components.prayers.addPrayer.AddPrayerFragment
        // Mode 1 is expected to match the contacts page (index 1) that the prayer was created
        // from.
        waitFor { edit.addPrayerViewModel.selectionModeLiveData.value == 1 }
        assertEquals(contact.name, view<TextView>(R.id.add_prayer_card_object_name_tv).text.toString())
        assertEquals("her health", view<TextView>(R.id.add_prayer_request_et).text.toString())
    }

    @Test
    fun theSortSpinnerReordersTheList() {
        // The orders expected below follow each triple's Long: ascending (1, 2, 3) for position 1,
        // descending (3, 2, 1) for position 3, and for position 2 the urgent Mia first, then Zoe
        // (3) before Adam (1).
        listOf(Triple("Zoe", false, 3L), Triple("Adam", false, 1L), Triple("Mia", true, 2L)).forEach { (who, urgent, at) ->
            repository.savePrayer(Prayer(0, `PrayerEntity$ObjectType`.TEXT, "", who, DiscipleOptionStatusPray(Date(at), false, ArrayList()), urgent, false, false, at))
        }
        // The prayers were written straight to the repository, so the test calls onResume for the
        // list to show them.
        screen().onResume()
        waitFor { listTexts().contains("Zoe") }
        val spinner = view<android.widget.Spinner>(R.id.prayers_sort_spinner)
        fun sortBy(position: Int): List<String> {
            // Calls the listener directly with a null view, the way a selection at that position
            // would.
            spinner.onItemSelectedListener!!.onItemSelected(spinner, null, position, position.toLong())
            idle()
            return listTexts().filter { it in listOf("Zoe", "Adam", "Mia") }
        }
        assertEquals(listOf("Adam", "Mia", "Zoe"), sortBy(1))
        assertEquals(listOf("Mia", "Zoe", "Adam"), sortBy(2))
        assertEquals(listOf("Zoe", "Mia", "Adam"), sortBy(3))
    }

    @Test
    fun aSectionHeaderOpensItsInfo() {
        // The third flag set to true, and the test expects this prayer under a "Stopped" section
        // header.
        repository.savePrayer(Prayer(0, `PrayerEntity$ObjectType`.TEXT, "", "Lia", DiscipleOptionStatusPray(Date(), false, ArrayList()), false, false, true, 1))
        screen().onResume()
        waitFor { listTexts().contains("Stopped") }
        (view<RecyclerView>(R.id.prayers_rv).findViewHolderForAdapterPosition(0)!!.itemView).performClick()
        idle()
        // The header at position 0 navigates to the info dialog rather than to a prayer's details.
        assertEquals(R.id.infoPrayersDialog, nav.currentDestination!!.id)
        // The dialog is a child of the nav host, so it is looked up there by type.
        val dialog = (activity.supportFragmentManager.findFragmentById(R.id.main_host_fragment) as NavHostFragment)
            .childFragmentManager.fragments.filterIsInstance<InfoPrayersDialog>().single()
        assertEquals("Prayers you have stopped praying for.", dialog.requireView().findViewById<TextView>(R.id.info_prayers_text_tv).text.toString())
    }

    @Test
    fun aPrayerWithNoTextIsRefused() {
        view<View>(R.id.prayers_fab).performClick()
        idle()
        // A request of only spaces must count as empty.
        fillAddScreen("Neighbour Tom", "  ")
        view<View>(R.id.add_prayer_btn).performClick()
        idle()
        // A refused save keeps the add screen open and sets the error on the request layout.
        assertEquals(R.id.addPrayerFragment, nav.currentDestination!!.id)
        assertNotNull(view<TextInputLayout>(R.id.add_prayer_request_layout).error)
        // Waits briefly so that a background save, if one had been started, would show in the
        // repository.
        Thread.sleep(100)
        assertTrue(active().isEmpty())
    }

    @Test
    fun answeringMovesThePrayerAndDeleteCanBeUndone() {
        // Before any prayer is added, the empty view is shown.
        assertEquals(View.VISIBLE, view<View>(R.id.prayers_empty_view).visibility)
        // Dan is dated now and Eva at Date(1000). The test expects Dan at position 1 of the Active
        // section, since it is his row that gets answered below.
        repository.savePrayer(Prayer(0, `PrayerEntity$ObjectType`.TEXT, "exams", "Dan", DiscipleOptionStatusPray(Date(), false, ArrayList()), false, false, false, 1))
        repository.savePrayer(Prayer(0, `PrayerEntity$ObjectType`.TEXT, "work", "Eva", DiscipleOptionStatusPray(Date(1000), false, ArrayList()), false, false, false, 2))
        // Reloads the list so it shows the two prayers that were saved directly.
        screen().onResume()
        waitFor { listTexts().contains("Dan") }
        // The empty text shows only while there are no prayers.
        assertEquals(View.GONE, view<View>(R.id.prayers_empty_view).visibility)

        // The card opens the details; "God answered" is stored at once and moves the prayer to the answered section.
        view<RecyclerView>(R.id.prayers_rv).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idle()
        assertEquals(R.id.detailsPrayerFragment, nav.currentDestination!!.id)
        view<View>(R.id.details_prayer_god_answered_info_iv).performClick()
        idle()
        // The answered info icon opens the info dialog, and popping the back stack returns to the
        // details screen.
        assertEquals(R.id.infoPrayersDialog, nav.currentDestination!!.id)
        nav.popBackStack()
        idle()
        // Ticking "God answered" is stored at once, which leaves one active prayer.
        view<View>(R.id.details_prayer_god_answered_cb).performClick()
        waitFor { active().size == 1 }
        nav.popBackStack()
        waitFor { listTexts().contains("Answered") }
        val sections = listOf("Active", "Eva", "Answered", "Dan")
        // Eva stays under Active, and Dan moves under Answered, in that order.
        assertEquals(sections, listTexts().filter { it in sections })

        // Delete Eva from the details menu, then undo from the list's snackbar: she comes back in her section, on screen.
        view<RecyclerView>(R.id.prayers_rv).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idle()
        val toolbar = view<androidx.appcompat.widget.Toolbar>(R.id.details_prayer_tb)
        toolbar.menu.performIdentifierAction(R.id.action_delete_pray, 0)
        // The delete returns to the list and removes the row; the test expects Eva to be stored as
        // 2 in the prayer DAO.
        waitFor { nav.currentDestination!!.id == R.id.prayersFragment && repository.prayerDao.findById(2) == null }
        // With Eva gone, the Active section has no rows left and its header disappears.
        waitFor { !listTexts().contains("Active") }
        val snackbarText = activity.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        assertEquals("Prayer deleted", snackbarText.text.toString())
        // Undo on the snackbar brings Eva back.
        activity.window.decorView.findViewById<View>(com.google.android.material.R.id.snackbar_action).performClick()
        waitFor { listTexts().contains("Eva") }
        // Eva is back under Active, and the section order is the same as before the delete.
        assertEquals(sections, listTexts().filter { it in sections })
    }
}
