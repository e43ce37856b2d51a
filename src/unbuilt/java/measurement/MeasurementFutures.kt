/*
 * Exposes a measurement client's calls as Guava ListenableFutures for callers outside coroutines.
 * Each working method starts an async block in a new CoroutineScope on Dispatchers.Default and
 * returns what asFuture makes of the resulting Deferred. The client call therefore runs on a
 * background thread.
 */
package measurement

import android.net.Uri
import android.view.InputEvent

import ads.MeasurementClient

import com.google.common.util.concurrent.ListenableFuture

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

import platform.DeletionRequest
import platform.PlatformMeasurementClient
import platform.SourceRequest
import platform.TriggerRequest

import support.asFuture

class MeasurementFutures(client: PlatformMeasurementClient) {
    /**
     * The platform client passed in is used only through this MeasurementClient-typed field.
     */
    val client: MeasurementClient = client

    fun deleteRegistrationsAsync(deletionRequest: DeletionRequest): ListenableFuture<Unit> {
        throw NullPointerException()
    }

    /**
     * Each call builds its own scope, so calls share no job and a failure in one does not cancel
     * another.
     */
    fun statusAsync(): ListenableFuture<Int> =
        asFuture(CoroutineScope(Dispatchers.Default).async { client.getStatus() })

    fun registerSourceAsync(attributionSource: Uri, event: InputEvent?): ListenableFuture<Unit> =
        asFuture(CoroutineScope(Dispatchers.Default).async { client.registerSource(attributionSource, event) })

    fun registerTriggerAsync(trigger: Uri): ListenableFuture<Unit> =
        asFuture(CoroutineScope(Dispatchers.Default).async { client.registerTrigger(trigger) })

    fun registerSourceRequestAsync(request: SourceRequest): ListenableFuture<Unit> {
        throw NullPointerException()
    }

    fun registerTriggerRequestAsync(request: TriggerRequest): ListenableFuture<Unit> {
        throw NullPointerException()
    }
}
