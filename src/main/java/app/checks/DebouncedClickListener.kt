package app.checks

import android.os.SystemClock
import android.view.View

/** Click listener that runs its action at most once per interval, as NullChecks.setDebouncedClickListener sets it. */
class DebouncedClickListener(private val interval: Long, private val action: () -> Unit) : View.OnClickListener {
    private var lastClick = 0L

    override fun onClick(view: View) {
        val now = SystemClock.elapsedRealtime()
        if (lastClick != 0L && now - lastClick < interval) return
        lastClick = now
        action()
    }
}
