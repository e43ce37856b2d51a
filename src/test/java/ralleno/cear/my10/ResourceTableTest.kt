/*
 * Inflates the main activity layout in a plain AppCompatActivity under the app theme and checks
 * that the drawer and the nav host fragment exist. It also checks that the countries package's raw
 * resource id matches the app's.
 */
package ralleno.cear.my10

import androidx.appcompat.app.AppCompatActivity
import org.adventist.cear.my10.R
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.fragment.koin.fragmentFactory
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ResourceTableTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun inflatesLayoutWithAppTheme() {
        // The nav host takes its fragment factory from Koin.
        startKoin { fragmentFactory() }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).create().get()
        activity.setTheme(R.style.AppTheme)
        activity.setContentView(R.layout.activity_main)
        assertNotNull(activity.findViewById(R.id.main_drawer_layout))
        assertNotNull(activity.supportFragmentManager.findFragmentById(R.id.main_host_fragment))
        // Compares two R tables: the id the countries package holds for its raw countries resource
        // must equal the app's R.raw.countries.
        assertEquals(countries.CountriesResId.countries, R.raw.countries)
    }
}
