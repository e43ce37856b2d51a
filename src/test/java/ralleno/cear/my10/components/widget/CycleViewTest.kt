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
        // The icons are added off the main thread; the selection takes 5 only once all five exist.
        val deadline = SystemClock.uptimeMillis() + 5000
        while (SystemClock.uptimeMillis() < deadline) {
            view.selectedPosition = 5
            if (view.selectedPosition == 5) break
            Thread.sleep(10)
        }
        view.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(340, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 360, 340)
        view.draw(Canvas(Bitmap.createBitmap(360, 340, Bitmap.Config.ARGB_8888)))

        val levels = mutableListOf<Int>()
        view.stepChangeListener = { levels.add(it) }
        val statusBarId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        val top = if (statusBarId > 0) context.resources.getDimensionPixelSize(statusBarId) else 0
        listOf(-90.0, 15.0, 105.0).forEach { angle ->
            val (x, y) = marker(angle)
            val rawX = 30f + x
            val rawY = 20f + y + top
            val time = SystemClock.uptimeMillis()
            view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, rawX, rawY, 0))
            view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, rawX, rawY, 0))
        }
        assertEquals(listOf(1, 3, 5), levels)
    }
}
