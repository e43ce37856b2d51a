/*
 * Covers the settings, FAQ and About screens, each test starting its own main activity through
 * ScreenLaunch. Saving Spanish must switch I18n's language, retitle the bottom navigation and the
 * drawer, and reopen settings with one settings entry on the back stack. The passcode button's
 * label follows whether the stored passcode is empty, and the button opens the passcode screen in
 * reset mode. The FAQ test binds every row to check titles and section breaks, and the About test
 * checks the view intents that its links start.
 */
package ralleno.cear.my10.components.settings

import android.content.Intent
import android.widget.TextView
import app.disciple.repository.SharedDataRepository
import app.faq.FaqAdapter
import app.faq.FaqItemViewHolder
import com.google.android.material.navigation.NavigationView
import kotlinx.coroutines.runBlocking
import org.adventist.cear.my10.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ralleno.cear.my10.components.aboutCear.AboutCearFragment
import ralleno.cear.my10.components.cycle.ScreenLaunch
import ralleno.cear.my10.components.faq.FaqFragment

@RunWith(RobolectricTestRunner::class)
class SettingsFaqAboutScreenTest {
    @After
    fun tearDown() {
        stopKoin()
        System.clearProperty("translation.base.url")
    }

    @Test
    fun savingAnotherLanguageRetitlesTheMenusAndReopensSettingsInIt() {
        val activity = ScreenLaunch.mainActivity()
        var settings = ScreenLaunch.open(activity, R.id.settingsFragment) as SettingsFragment
        // The label starts in English, which gives the Spanish titles below something to change
        // from.
        assertEquals("Save", settings.binding.settingsSaveTv.text.toString())
        // The toolbar shows no title before the screen's own (not the app's label).
        assertEquals("", settings.binding.settingsTb.title?.toString().orEmpty())
        // indexOfFirst gives -1 when no language has the code es.
        val spanish = settings.i18n.allLanguages.indexOfFirst { it.code == "es" }
        settings.binding.settingsLanguageSpinner.selectPosition(spanish, true)
        settings.binding.settingsSaveTv.performClick()
        ScreenLaunch.idle()

        assertEquals("es", settings.i18n.currentLangCode)
        // Both the bottom navigation and the drawer must show Spanish titles after the save, not
        // just the settings screen.
        assertEquals("Ciclo", activity.bottomNavigation.menu.findItem(R.id.cycleFragment).title.toString())
        assertEquals("Ajustes", activity.findViewById<NavigationView>(R.id.main_drawer_navigation).menu.findItem(R.id.settingsFragment).title.toString())
        // The settings screen is looked up again because the test expects it to be reopened; the
        // earlier reference is not reused.
        settings = ScreenLaunch.screen(activity) as SettingsFragment
        assertEquals(R.id.settingsFragment, activity.navController.currentDestination!!.id)
        assertEquals("es", settings.langCode)
        // Exactly one settings entry on the back stack means reopening did not stack a second copy
        // over the first.
        assertEquals(1, activity.navController.currentBackStack.value.count { it.destination.id == R.id.settingsFragment })
    }

    @Test
    fun thePasscodeButtonSaysAddOrChangeAndOpensThePasscodeScreenInResetMode() {
        val activity = ScreenLaunch.mainActivity()
        val preferences = GlobalContext.get().get<SharedDataRepository>().sharedDataDataSource
        // An empty passcode counts as no passcode, so the button must read "Add passcode".
        runBlocking { preferences.setPasscode("") }
        var settings = ScreenLaunch.open(activity, R.id.settingsFragment) as SettingsFragment
        assertEquals("Add passcode", settings.binding.settingsChangePasswordBtn.text.toString())
        settings.binding.settingsChangePasswordBtn.performClick()
        ScreenLaunch.idle()
        assertEquals(R.id.passcodeFragment, activity.navController.currentDestination!!.id)
        // The passcode screen receives isResetPasscode as true whichever label the button showed.
        assertEquals(true, activity.navController.currentBackStackEntry!!.arguments!!.getBoolean("isResetPasscode"))

        runBlocking { preferences.setPasscode("1234") }
        // Settings is opened again so the label is read after the passcode was stored.
        settings = ScreenLaunch.open(activity, R.id.settingsFragment) as SettingsFragment
        assertEquals("Change passcode", settings.binding.settingsChangePasswordBtn.text.toString())
        // The empty passcode that the test started from is restored.
        runBlocking { preferences.setPasscode("") }
    }

    @Test
    fun theFaqListsItsQuestionsInSections() {
        val activity = ScreenLaunch.mainActivity()
        val faq = ScreenLaunch.open(activity, R.id.faqFragment) as FaqFragment
        val adapter = faq.binding.faqRv.adapter as FaqAdapter
        // The FAQ must list 11 rows, headers and continuations together.
        assertEquals(11, adapter.itemCount)
        // Each position gets its own holder of view type 0 and is bound directly, bypassing
        // RecyclerView's layout, so rows that would be off-screen are checked too.
        val rows = (0 until adapter.itemCount).map { position ->
            adapter.createViewHolder(faq.binding.faqRv, 0).also { adapter.bindViewHolder(it, position) }
        }
        assertEquals("What is Disciple Mission?", rows[0].titleView.text.toString())
        // A row without a title continues the section above it.
        assertEquals(listOf(true, true, true, false, false, false, false, true, false, false, false), rows.map { it.titleView.visibility == TextView.VISIBLE })
        // Row 3 has no title but a subtitle, so it continues the section above it.
        assertEquals("Level 2: Host an encounter", rows[3].subtitleView.text.toString())
    }

    @Test
    fun aboutOpensItsLinkAndKeepsALinksOwnScheme() {
        val activity = ScreenLaunch.mainActivity()
        val about = ScreenLaunch.open(activity, R.id.aboutCearFragment) as AboutCearFragment
        about.binding.aboutCearLinkTv.performClick()
        // nextStartedActivity removes and returns the intent that the link click started.
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://homepage.example", opened.data.toString())
        // A link that already has an http scheme is opened unchanged.
        about.openLink("http://example.org/cear")
        assertEquals("http://example.org/cear", shadowOf(activity).nextStartedActivity.data.toString())
        about.openLink("example.org")
        assertEquals("https://example.org", shadowOf(activity).nextStartedActivity.data.toString())
    }
}
