package ralleno.cear.my10.components.widget

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application::class)
class CycleViewTest {

    /** Marker n of the placeholder arrows picture (300 px square): its first red pixel. */
    private fun marker(angle: Double): Pair<Int, Int> =
        Pair((150 + 110 * Math.cos(Math.toRadians(angle))).toInt() - 1, (150 + 110 * Math.sin(Math.toRadians(angle))).toInt() - 1)

    @Test
    fun tappingALevelIconReportsThatLevel() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        context.setTheme(org.adventist.cear.my10.R.style.AppTheme)
        val view = CycleView(context, Robolectric.buildAttributeSet().build())
        // The five icons are in as soon as the view is made: the selection takes 5 at once.
        view.selectedPosition = 5
        assertEquals(5, view.selectedPosition)
        view.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(340, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 360, 340)
        view.draw(Canvas(Bitmap.createBitmap(360, 340, Bitmap.Config.ARGB_8888)))

        val levels = mutableListOf<Int>()
        view.stepChangeListener = { levels.add(it) }
        // The view sits below the status bar and a 56 px toolbar: a tap reaches it in its own
        // coordinates, while its raw coordinates are the screen's.
        val below = 24f + 56f
        listOf(-90.0, 15.0, 105.0).forEach { angle ->
            val (x, y) = marker(angle)
            val time = SystemClock.uptimeMillis()
            listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
                val event = MotionEvent.obtain(time, time, action, 30f + x, 20f + y + below, 0)
                event.offsetLocation(0f, -below)
                view.dispatchTouchEvent(event)
            }
        }
        assertEquals(listOf(1, 3, 5), levels)
    }
}
