package app.disciple.ui

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The coroutine body the list screen launches on resume, in the form the screen calls it (view model and an
 * unused completion): it loads the missioner's avatar through LoadDiscipleItemCoroutine.run.
 */
@Suppress("UNUSED_PARAMETER")
fun LoadDiscipleItemCoroutine(vm: DiscipleListViewModel, completion: Continuation<Unit>?): suspend CoroutineScope.() -> Unit =
    { LoadDiscipleItemCoroutine(vm).run() }
