/*
 * Runs the worker's doWork and completes its future with the result, or with the thrown error if
 * doWork fails.
 */
package app.work

import androidx.work.CoroutineWorker

internal suspend fun doWorkAndSetResult(worker: CoroutineWorker) {
    try {
        val result = worker.doWork()
        worker.future.set(result)
    } catch(t: Throwable){
        worker.future.setException(t)
    }

}
