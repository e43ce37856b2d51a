package ralleno.cear.my10

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.test.core.app.ApplicationProvider
import org.adventist.cear.my10.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ResourceTableTest {
    @Test
    fun inflatesLayoutWithAppTheme() {
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)
        val root = LayoutInflater.from(context).inflate(R.layout.activity_main, null)
        assertNotNull(root.findViewById(R.id.main_host))
        assertEquals(0x7f100000, R.raw.countries)
    }
}
