/*
 * Declares abstract hooks and, in the companion, free-standing helpers. The hooks include
 * compare-and-set operations on an AbstractFuture's listeners, waiters and value, callbacks for
 * fonts, arcs and progress, and suspending handlers for Uri events. The companion wraps socket
 * streams, looks up and removes keys from single coroutine-context elements, computes the last
 * value of a stepped progression, picks infinite duration constants and maps KClass objects to
 * Java classes. None of the companion helpers use instance state.
 */
package util

import android.graphics.Typeface
import android.net.Uri
import android.view.InputEvent
import androidx.work.impl.utils.futures.AbstractFuture
import java.io.IOException
import java.net.Socket
import java.util.Date
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KClass
import shape.ArcCallback
import streams.SocketTimeout
import streams.StreamSink
import streams.StreamSource
import time.Durations

abstract class CommonUtils {
    /**
     * The cas methods return a Boolean that reports whether the swap took place.
     */
    abstract fun casListeners(future: AbstractFuture<*>, update: AbstractFuture.Listener?, unit: AbstractFuture.Listener?): Boolean
    abstract fun casWaiters(future: AbstractFuture<*>, update: AbstractFuture.Waiter?, unit: AbstractFuture.Waiter?): Boolean
    abstract fun setNextWaiter(waiter: AbstractFuture.Waiter, unit: AbstractFuture.Waiter?)
    abstract fun setWaiterThread(waiter: AbstractFuture.Waiter, unit: Thread?)
    abstract fun casValue(future: AbstractFuture<*>, update: Any?, unit: Any?): Boolean

    abstract fun onFontLoaded(typeface: Typeface, isPrimary: Boolean)

    abstract fun onArcDrawn(start: Float, sweep: Float, paint: ArcCallback)

    abstract suspend fun handleUriEvent(position: Uri, point: InputEvent): Any?

    abstract suspend fun awaitResult(): Any?

    abstract fun onProgress(remaining: Int)

    abstract suspend fun resolveUri(event: Uri): Any?
    companion object {

        @Throws(IOException::class)
        fun newSource(value: Socket): StreamSource {
            // A single SocketTimeout is built from the socket; the inner stream is wrapped with it
            // and then wrapped again with the same timeout.
            val timeout = SocketTimeout(value)
            val source = StreamSource(value.getInputStream(), timeout)
            return StreamSource(timeout, source)
        }

        // A null Date gives null; otherwise it gives epoch milliseconds.
        fun Date?.dateToMillis() = this?.time

        @Throws(IOException::class)
        fun newSink(value: Socket): StreamSink {
            val timeout = SocketTimeout(value)
            val sink = StreamSink(value.getOutputStream(), timeout)
            return StreamSink(timeout, sink)
        }

        // Looks up a key in a context made of only this element: it returns the element when the
        // key matches and null otherwise.
        fun CoroutineContext.Element.elementFor(key: CoroutineContext.Key<*>) = if (this.key == key) this else null

        // Returns the last value reached by stepping from this toward to. For 1 to 9 with step 3:
        // 9%3=0 and 1%3=1, so rem=(0-1)%3=-1, which becomes 2, and the result is 9-2=7.
        fun Int.nextStepValue(
            to: Int,
            step: Int
        ): Int {
            if (step == 0) throw IllegalArgumentException("Step is zero.")
            // If the progression is empty, for example this >= to with a positive step, to is
            // returned unchanged.
            var last: Int = to

            if (step > 0) {
                if (this < to) {
                    // Each remainder is moved into the range [0, step) because Kotlin's % keeps
                    // the sign of the dividend.
                    val rem = ((to % step).let { if (it < 0) it + step else it } -
                            (this % step).let { if (it < 0) it + step else it }) % step
                    last = to - (if (rem >= 0) rem else rem + step) % step
                }
            } else {
                if (this > to) {
                    val absStep = -step
                    val rem = ((this % absStep).let { if (it < 0) it + absStep else it } -
                            (to % absStep).let { if (it < 0) it + absStep else it }) % absStep
                    // With 10 down to 2 and step -3, rem=(1-2)%3=-1, which becomes 2, so the
                    // result is 2+2=4.
                    last = to + (if (rem >= 0) rem else rem + absStep) % absStep
                }
            }
            return last
        }

        // A negative value gives NEG_INFINITE; zero and positive values give INFINITE.
        fun Long.infiniteDurationFor(): Long = if (this < 0L) Durations.NEG_INFINITE else Durations.INFINITE

        // Removing this element's own key leaves EmptyCoroutineContext.
        fun CoroutineContext.Element.minusKey(key: CoroutineContext.Key<*>) = if (this.key == key) EmptyCoroutineContext else this

        // True only when there is a cause and the message contains the getsockname text.
        fun AssertionError.isSocketAddressError() =
            cause != null && message?.contains("getsockname failed") == true

        // The cast throws ClassCastException for any KClass that is not a ClassReference.
        fun KClass<*>.toJavaClass() = (this as kotlin.jvm.internal.ClassReference).jClass

        // Maps a primitive to its boxed class, so Int::class gives java.lang.Integer; primitive
        // names not listed, and non-primitive classes, are returned as they are.
        fun KClass<*>.toWrapperClass() = (this as kotlin.jvm.internal.ClassReference).jClass.let {
            if (it.isPrimitive)
                when (it.name) {
                    "boolean" -> java.lang.Boolean::class.java
                    "char" -> java.lang.Character::class.java
                    "byte" -> java.lang.Byte::class.java
                    "short" -> java.lang.Short::class.java
                    "int" -> java.lang.Integer::class.java
                    "float" -> java.lang.Float::class.java
                    "long" -> java.lang.Long::class.java
                    "double" -> java.lang.Double::class.java
                    "void" -> java.lang.Void::class.java
                    else -> it
                }
            else
                it
        }
    }

}
