package ralleno.cear.my10.components.cycle

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.startup.InitializationProvider
import org.adventist.cear.my10.R
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertTrue
import java.time.Duration
import java.util.Timer
import kotlin.concurrent.schedule
import ralleno.cear.my10.core.MainActivity
import ralleno.localization.i18n.I18n

/** Starts the app's activity as the tests of the cycle, statistics, settings, FAQ and About screens need it. */
object ScreenLaunch {
    fun mainActivity(): MainActivity {
        I18n::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        System.setProperty("translation.base.url", "http://127.0.0.1:9/")
        Robolectric.setupContentProvider(InitializationProvider::class.java, "org.adventist.cear.my10.androidx-startup")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        return activity
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Runs the main looper until the condition holds, for up to 20 s of real time (Robolectric's clock does not move
     * while the looper is idle), and fails when it never does. A step moves Robolectric's clock on each round too,
     * for screens that wait on it (a snackbar's time-out). A main looper that never runs dry (the app hanging) is
     * handed a failing task 10 s after that, so the test fails rather than waits for ever.
     */
    fun waitFor(step: Duration = Duration.ZERO, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        val hang = watchdog.schedule(30_000) { Handler(Looper.getMainLooper()).post { throw AssertionError("the main thread never went idle") } }
        try {
            while (!condition() && System.currentTimeMillis() < deadline) {
                if (step.isZero) idle() else shadowOf(Looper.getMainLooper()).idleFor(step)
                Thread.sleep(10)
            }
            idle()
        } finally {
            hang.cancel()
        }
        assertTrue("condition not met", condition())
    }

    private val watchdog = Timer("waitFor watchdog", true)

    /** Opens the destination and gives the screen shown. */
    fun open(activity: MainActivity, destination: Int): Fragment {
        activity.navController.navigate(destination)
        idle()
        return screen(activity)
    }

    /** The toolbar's navigation button: the toolbar adds it only for a navigation icon. */
    fun navigationButton(toolbar: Toolbar): View = (0 until toolbar.childCount).map(toolbar::getChildAt).single { it is ImageButton }

    fun screen(activity: MainActivity): Fragment {
        return activity.supportFragmentManager.findFragmentById(R.id.main_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!
    }
}
