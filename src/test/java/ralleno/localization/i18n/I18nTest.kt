/*
 * Robolectric tests of I18n covering first-run seeding from the bundled file, language switching,
 * plural and placeholder formatting, fallback to the default language and to the key itself, and
 * replacement of the store by a newer file from a local TranslationServer. Tests build I18n either
 * from a fresh Koin context or directly through getInstance with inline JSON. Three pieces of
 * state carry across tests: the static INSTANCE field, the Koin context and the
 * translation.base.url property. All three are reset after each test, and INSTANCE is also reset
 * before each one.
 */
package ralleno.localization.i18n

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.common.CommonModule
import org.adventist.cear.my10.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import sync.FormatArgs
import translationserver.TranslationServer
import java.io.File
import java.nio.file.Files

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class I18nTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private var server: TranslationServer? = null

    @Before
    fun freshInstall() {
        // Passing null as the receiver writes the static field, so this test's first getInstance
        // or Koin lookup builds a new I18n.
        I18n::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
    }

    @After
    fun tearDown() {
        // startKoin throws while a Koin context is running, so the next test's i18nFromKoin needs
        // this stop.
        stopKoin()
        // I18n keeps one instance per process; the next test starts from a fresh install.
        I18n::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        // Only the server test starts a server; elsewhere this is null and skipped.
        server?.stop()
        System.clearProperty("translation.base.url")
    }

    /**
     * Resolves I18n from a new Koin context built from the app's CommonModule, so the property
     * must already be set.
     */
    private fun i18nFromKoin(): I18n =
        startKoin { androidContext(context); modules(CommonModule.module) }.koin.get()

    @Test
    fun firstRunSeedsBundledTranslationsAndSwitchesLanguage() {
        System.setProperty("translation.base.url", "http://127.0.0.1:9/")
        val i18n = i18nFromKoin()
        assertEquals("en", i18n.currentLangCode)
        assertEquals("Cycle", i18n.t("i18n_bottom_menu_cycle"))
        // Every text key among the string resources has its English text in the bundled file.
        val keys = i18n.currentLang.messages.map { it.key }.toSet()
        // Reads each R.string id by reflection (getInt(null) on the static field) for names
        // beginning with i18 but not i18_placeholder_. The text of such a resource is a key, and
        // it is kept here only when the English messages lack it.
        val untranslated = R.string::class.java.fields
            .filter { it.name.startsWith("i18") && !it.name.startsWith("i18_placeholder_") }
            .map { context.getString(it.getInt(null)) }.filterNot { it in keys }
        assertEquals(emptyList<String>(), untranslated)
        i18n.setCurrentLanguage("es")
        assertEquals("Ciclo", i18n.t("i18n_bottom_menu_cycle"))
        // A key no language holds comes back as itself.
        assertEquals("no_such_key", i18n.t("no_such_key"))
    }

    @Test(expected = RuntimeException::class)
    fun unknownLanguageIsRefused() {
        System.setProperty("translation.base.url", "http://127.0.0.1:9/")
        i18nFromKoin().setCurrentLanguage("xx")
    }

    @Test
    fun pluralsPlaceholdersAndFallbackToDefaultLanguage() {
        // Polish picks few when n % 10 is in 2..4. For count 3, 3 % 10 = 3 gives few, the form
        // marked with a question mark. English has no few rule, so 3 gives other.
        val json = """{"languages":[
            {"name":"English","code":"en","default":true,"pluralRules":"one: n = 1","messages":[
              {"key":"count","plurals":{"one":"{n} disciple","other":"{n} disciples"}},
              {"key":"only_en","value":"English only"},{"key":"blank","value":"[[EMPTY]]"}]},
            {"name":"Polski","code":"pl","default":false,"pluralRules":"one: n = 1; few: n % 10 = 2..4","messages":[
              {"key":"count","plurals":{"one":"{n} uczeń","few":"{n} uczniów?","other":"{n} uczniów"}}]}]}"""
        val i18n = I18n.getInstance(context, "http://127.0.0.1:9/", "t.json", json)
        assertEquals("1 disciple", i18n.t("count", arrayOf(FormatArgs("n", "1")), 1))
        assertEquals("3 disciples", i18n.t("count", arrayOf(FormatArgs("n", "3")), 3))
        // The [[EMPTY]] marker comes back as an empty string.
        assertEquals("", i18n.t("blank"))
        i18n.setCurrentLanguage("pl")
        assertEquals("3 uczniów?", i18n.t("count", arrayOf(FormatArgs("n", "3")), 3))
        // Polish lacks only_en, so the default language, English, answers.
        assertEquals("English only", i18n.t("only_en"))
    }

    @Test
    fun newerFileOnTheTranslationServerReplacesTheStore() {
        val folder = Files.createTempDirectory("translations").toFile()
        File(folder, "translations.json").writeText(
            """{"languages":[{"name":"English","code":"en","default":true,"pluralRules":"one: n = 1",
               "messages":[{"key":"i18n_bottom_menu_cycle","value":"Weekly cycle"}]}]}"""
        )
        // A release older than the install still differs from the stamp the first run stored.
        File(folder, "translations.json").setLastModified(1_600_000_000_000L)
        // Port 0 lets the server choose a free port, which baseUrl reports.
        server = TranslationServer.start(0, folder)
        System.setProperty("translation.base.url", server!!.baseUrl())
        val i18n = i18nFromKoin()
        // The newer file arrives asynchronously, so the test polls every 50 ms for up to 10
        // seconds before asserting.
        val deadline = System.currentTimeMillis() + 10_000
        while (i18n.t("i18n_bottom_menu_cycle") != "Weekly cycle" && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
        }
        assertEquals("Weekly cycle", i18n.t("i18n_bottom_menu_cycle"))
        // The served file holds only English, so the store was replaced rather than merged with
        // the bundled languages.
        assertEquals(1, i18n.allLanguages.size)
    }
}
