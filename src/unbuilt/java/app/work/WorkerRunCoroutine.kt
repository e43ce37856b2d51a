package app.work

import androidx.work.CoroutineWorker

/**
 * Always throws IllegalStateException, so callers must expect this suspend call to fail.
 */
internal suspend fun runWorker(session: ResultSink, worker: CoroutineWorker) {
    // The worker provides no foreground info, so the result is never set
    session.future.set(throw IllegalStateException("Not implemented"))
}
