/*
 * Loads the bundled country list twice, in English and Spanish, through one CountriesUtil built on
 * the Robolectric application context, then checks the list's size, one localised name and the
 * order by name.
 */
package ralleno.af.countries

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The bundled country list, named in the asked language and sorted by name. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CountriesUtilTest {
    private val util = CountriesUtil(ApplicationProvider.getApplicationContext<Application>())

    @Test
    fun countriesAreLocalisedAndSorted() {
        val english = util.getCountriesNames("en")
        val spanish = util.getCountriesNames("es")
        assertTrue(english.size > 240)
        assertEquals(english.size, spanish.size)
        // single() fails if "DE" appears zero times or more than once, so this also checks that
        // the code is unique in the list.
        assertEquals("Germany", english.single { it.code == "DE" }.name)
        assertEquals("Alemania", spanish.single { it.code == "DE" }.name)
        // Kotlin's sorted() uses String's natural code-unit order, so the util's own ordering must
        // agree with it for every Spanish name.
        assertEquals(spanish.map { it.name }.sorted(), spanish.map { it.name })
    }
}
