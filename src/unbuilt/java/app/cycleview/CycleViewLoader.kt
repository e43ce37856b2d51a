package app.cycleview

import ralleno.cear.my10.components.widget.CycleView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Runs the CycleView loading work on the IO dispatcher.
suspend fun CycleViewLoader(view: CycleView) {
    // CycleIconsCoroutine runs on an IO thread while the caller suspends.
    withContext(Dispatchers.IO) {
        CycleIconsCoroutine(view)
    }
}
