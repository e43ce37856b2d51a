/*
 * Checks MainActivity's shell on Robolectric: the start destination on a fresh install, the bottom
 * and drawer menus and their titles in two languages, navigation from both menus, and the
 * screen-level messages and loader. Each test builds a new activity after resetting the
 * process-wide I18n instance and setting a system property, and tears Koin, the property and I18n
 * down again afterwards. Nav assertions come after idling the main looper, since menu taps
 * navigate through posted work. The message test goes through the current screen's BaseFragment
 * methods and reads the results from the toast shadow, the activity's fragment manager and its
 * loader overlay.
 */
package ralleno.cear.my10.core

import android.os.Looper
import android.app.AlertDialog
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import app.base.BaseFragment
import app.base.DialogMessage
import app.base.MessageDialogFragment
import app.base.ToastMessage
import androidx.startup.InitializationProvider
import com.google.android.material.navigation.NavigationView
import org.adventist.cear.my10.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import ralleno.localization.i18n.I18n

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * Built fresh in launch() before every test.
     */
    private lateinit var activity: MainActivity

    @Before
    fun launch() {
        // Clears I18n's private static INSTANCE through reflection so this activity builds its own
        // instance and no language set by an earlier test carries over.
        I18n::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        // Sets the translation base URL system property before the activity is created; tearDown
        // clears it again.
        System.setProperty("translation.base.url", "http://127.0.0.1:9/")
        // Sets up the androidx startup provider, which the tests rely on for the app's Koin graph;
        // tearDown stops that graph with stopKoin.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "org.adventist.cear.my10.androidx-startup")
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // setup() runs the lifecycle to resumed; idling the looper then lets the first navigation
        // finish.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @After
    fun tearDown() {
        stopKoin()
        System.clearProperty("translation.base.url")
        // I18n keeps one instance per process; the next test starts from a fresh install.
        I18n::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
    }

    /**
     * Reads the titles of the given item ids from the bottom menu or, for any other navigation id,
     * from the drawer menu, in the order the ids are passed.
     */
    private fun titles(navigation: Int, vararg ids: Int): List<String> {
        val menu = if (navigation == R.id.main_bottom_navigation) activity.bottomNavigation.menu
        else activity.findViewById<NavigationView>(R.id.main_drawer_navigation).menu
        // findItem returns null for an id not in the menu, so a wrong id fails here instead of in
        // the assert.
        return ids.map { menu.findItem(it).title.toString() }
    }

    @Test
    fun freshInstallShowsWelcomeAndALanguageChangeRetitlesBothMenus() {
        assertEquals(R.id.welcomeFragment, activity.navController.currentDestination!!.id)
        val bottom = intArrayOf(R.id.discipleListFragment, R.id.cycleFragment, R.id.statFragment, R.id.prayersFragment)
        val drawer = intArrayOf(R.id.reportPagerFragment, R.id.missionerProfileFragment, R.id.settingsFragment, R.id.aboutCearFragment, R.id.faqFragment)
        assertEquals(listOf("Disciples", "Cycle", "Statistics", "Prayers"), titles(R.id.main_bottom_navigation, *bottom))
        assertEquals(listOf("Report", "Profile", "Settings", "About", "FAQ"), titles(R.id.main_drawer_navigation, *drawer))

        // Changing the language alone is not enough: both menus are retitled only by the two
        // update calls after it.
        activity.i18n.setCurrentLanguage("es")
        activity.updateBottomMenuTitles()
        activity.updateDrawerMenuTitles()
        assertEquals(listOf("Discípulos", "Ciclo", "Estadísticas", "Oraciones"), titles(R.id.main_bottom_navigation, *bottom))
        assertEquals(listOf("Informe", "Perfil", "Ajustes", "Acerca de", "Preguntas frecuentes"), titles(R.id.main_drawer_navigation, *drawer))
    }

    @Test
    fun drawerItemsOpenTheirScreensWithTheBottomBarUnchecked() {
        val drawer = activity.findViewById<DrawerLayout>(R.id.main_drawer_layout)
            .findViewById<NavigationView>(R.id.main_drawer_navigation)
        // Each drawer item is opened in turn, starting from the previous one, and after each the
        // bottom bar must have no checked item.
        for (id in intArrayOf(R.id.faqFragment, R.id.aboutCearFragment)) {
            drawer.menu.performIdentifierAction(id, 0)
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(id, activity.navController.currentDestination!!.id)
            val menu = activity.bottomNavigation.menu
            (0 until menu.size()).forEach { assertFalse(menu.getItem(it).isChecked) }
        }
    }

    @Test
    fun screensShowToastsAndOneDialogAtATimeAndTheLoaderUntilTheNextScreen() {
        // On a fresh install the primary navigation fragment is the welcome screen, used here as
        // the BaseFragment the messages go through.
        val screen = activity.supportFragmentManager.findFragmentById(R.id.main_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment as BaseFragment
        screen.showMessage(ToastMessage("Saved"))
        assertEquals("Saved", ShadowToast.getTextOfLatestToast())

        // The second dialog is shown before the looper runs, and only it remains, so a new dialog
        // takes the place of one still pending.
        screen.showMessage(DialogMessage("First", null, null, null, null, null))
        screen.showMessage(DialogMessage("Second", false, null, null, null, null))
        shadowOf(Looper.getMainLooper()).idle()
        val dialogs = activity.supportFragmentManager.fragments.filterIsInstance<MessageDialogFragment>()
        assertEquals(listOf("Second"), dialogs.map { it.message })
        // The positive button reads Close though the message passes null in every slot after the
        // text; the false in the second slot goes with a dialog that cannot be cancelled.
        assertEquals("Close", (dialogs[0].dialog as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).text)
        assertFalse(dialogs[0].isCancelable)

        screen.setLoading(true)
        assertTrue(activity.loaderOverlay.visible)
        // The overlay is hidden as the navigation runs, with no idle before the check.
        activity.navController.navigate(R.id.faqFragment)
        assertFalse(activity.loaderOverlay.visible)
    }

    @Test
    fun bottomAndDrawerItemsOpenTheirScreensAndEachScreenSetsTheWindow() {
        // Setting the selected item navigates through the bottom bar's listener, which runs once
        // the looper is idled.
        activity.bottomNavigation.selectedItemId = R.id.prayersFragment
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.prayersFragment, activity.navController.currentDestination!!.id)
        assertEquals(View.VISIBLE, activity.bottomNavigation.visibility)

        // performIdentifierAction runs the drawer item as a tap would, with no flags.
        activity.findViewById<NavigationView>(R.id.main_drawer_navigation).menu.performIdentifierAction(R.id.settingsFragment, 0)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.settingsFragment, activity.navController.currentDestination!!.id)

        // The passcode screen hides the bottom bar and resizes for the keyboard.
        activity.navController.navigate(R.id.passcodeFragment)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, activity.bottomNavigation.visibility)
        assertEquals(37, activity.window.attributes.softInputMode)
    }
}
