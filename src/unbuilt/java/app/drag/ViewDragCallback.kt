/*
 * Declares the callback contract for dragging child views. Optional hooks default to no-ops or
 * zero, and failure and typeface results are posted to the main thread before delivery. Its
 * companion holds separate static helpers: a packed duration encoding whose lowest bit tells
 * nanoseconds from milliseconds, Gson parsing of JSON strings, and replacement of entries in a
 * definition set. It also has mutability and function-arity cast checks that end in
 * throwCastException, array capacity growth, a binary search over a segment directory, and a
 * rethrow of an exception after a hop through the default coroutine dispatcher.
 */
package app.drag

import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.fragment.app.f0_2
import androidx.lifecycle.u1_2

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import ralleno.cear.my10.repository.model.ReportDiscipleChangesWrapper

import java.util.AbstractCollection
import java.util.HashSet
import java.util.LinkedHashMap

import kc.t_2

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.markers.KMappedMarker
import kotlin.jvm.internal.markers.KMutableCollection
import kotlin.jvm.internal.markers.KMutableMap
import kotlin.time.DurationUnit

import kotlinx.coroutines.Dispatchers

import r2.j0_2

abstract class ViewDragCallback {

    /**
     * Posting to the main looper makes onFailure run on the main thread after this call returns,
     * from whatever thread reports it. A new Handler is created on each call.
     */
    open fun postFailure(type: Int) {
        Handler(Looper.getMainLooper()).post { onFailure(type) }
    }

    open fun postTypeface(tf: Typeface?) {
        Handler(Looper.getMainLooper()).post { onTypefaceRetrieved(tf) }
    }

    abstract fun tryCaptureView(child: View, pointerId: Int): Boolean

    /**
     * Returns zero by default; subclasses return a positive range for views that can move.
     */
    open fun getViewDragRange(child: View?): Int {
        return 0
    }

    open fun onViewCaptured(capturedChild: View?, activePointerId: Int) {
    }

    open fun onViewDragIdle() {
    }

    open fun getEdgeSize(): Int {
        return 0
    }

    open fun onEdgeTouched(edgeFlags: Int, pointerId: Int) {
    }

    abstract fun onDragStateChanged(state: Int)

    abstract fun onViewReleased(releasedChild: View, xVel: Float, yVel: Float)
    abstract fun onViewPositionChanged(changedView: View, left: Int, top: Int)

    abstract fun clampViewPositionHorizontal(child: View, left: Int): Int
    abstract fun clampViewPositionVertical(child: View, top: Int): Int
    abstract fun onFailure(type: Int)

    abstract fun onTypefaceRetrieved(typeface: Typeface?)

    companion object {

        // Small units are stored as nanoseconds shifted left by one bit, larger ones go through the long variant.
        @JvmStatic
        fun encodeIntDuration(value: Int, unit: DurationUnit): Long {
            val encoded: Long
            // Units up to SECONDS take the shifted nanosecond path without the range check; larger
            // units go through encodeLongDuration.
            if (unit <= DurationUnit.SECONDS) {
                encoded = j0_2.f(value.toLong(), unit, DurationUnit.NANOSECONDS) shl 1
            } else {
                encoded = encodeLongDuration(value.toLong(), unit)
            }
            return encoded
        }

        // Values that fit the nanosecond range are kept in nanoseconds, the rest falls back to clamped milliseconds.
        @JvmStatic
        fun encodeLongDuration(value: Long, unit: DurationUnit): Long {
            val nanosUnit = DurationUnit.NANOSECONDS
            // maxInUnit is the bound given to qb.f_2. Values it accepts are shifted left one bit,
            // so their lowest bit stays 0.
            val maxInUnit = j0_2.f(4611686018426999999L, nanosUnit, unit)
            if (qb.f_2(-maxInUnit, maxInUnit).b(value)) {
                return j0_2.f(value, unit, nanosUnit) shl 1
            }
            // Values the check rejects pass through j0_2.e with MILLISECONDS and then j0_2.d with
            // the bounds ±4611686018427387903 before being tagged.
            return encodeMillisDuration(
                j0_2.d(j0_2.e(value, unit, DurationUnit.MILLISECONDS), -4611686018427387903L, 4611686018427387903L)
            )
        }

        @JvmStatic
        fun parseReportDiscipleChanges(requirements: String): ReportDiscipleChangesWrapper {
            // The anonymous TypeToken subclass carries the full generic type to Gson; malformed
            // JSON makes Gson throw JsonSyntaxException to the caller.
            val result: ReportDiscipleChangesWrapper =
                Gson().fromJson(requirements, object : TypeToken<ReportDiscipleChangesWrapper>() {}.type)
            return result
        }

        // Replaces an already present definition only when its options allow overriding.
        @JvmStatic
        fun HashSet<xc.b_2>.putDefinition(definition: xc.b_2) {
            // When an equal element already exists, HashSet.add returns false and keeps the old
            // element, so replacing it needs the explicit remove and add below. Equality is
            // whatever xc.b_2 defines.
            val added = add(definition)
            val options = definition.g
            // A duplicate whose definition.g.b flag is false stops here with a5.e_2.
            if (!added && !options.b) {
                throw a5.e_2(
                    "Definition '$definition' try to override existing definition. Please use override option to fix it",
                    0
                )
            }
            if (!added && options.b) {
                remove(definition)
                add(definition)
            }
        }

        // Read-only Kotlin collections carry KMappedMarker without KMutableCollection and fail the
        // check. Null and plain Java collections are returned unchanged.
        @JvmStatic
        fun requireMutableCollection(collection: AbstractCollection<*>?): MutableCollection<*>? {
            if (collection is KMappedMarker && collection !is KMutableCollection) {
                throwCastException("kotlin.collections.MutableCollection", collection)
            }
            return collection
        }

        @JvmStatic
        fun requireMutableMap(map: LinkedHashMap<*, *>?): MutableMap<*, *>? {
            if (map is KMappedMarker && map !is KMutableMap) {
                throwCastException("kotlin.collections.MutableMap", map)
            }
            return map
        }

        @JvmStatic
        fun checkFunctionArity(arity: Int, obj: Any?) {
            // A null obj passes without any check.
            if (obj != null && !hasFunctionArity(arity, obj)) {
                throwCastException("kotlin.jvm.functions.Function$arity", obj)
            }
        }

        // The lowest bit marks a value stored in milliseconds.
        @JvmStatic
        fun encodeMillisDuration(millis: Long): Long {
            // Example: 5 ms becomes 11. Nanosecond encodings always have a zero lowest bit, so the
            // two forms never collide.
            return (millis shl 1) + 1L
        }

        @JvmStatic
        fun growCapacity(oldCapacity: Int, minCapacity: Int): Int {
            // A negative minCapacity is treated as a request beyond Int.MAX_VALUE.
            if (minCapacity < 0) {
                throw AssertionError("cannot store more than MAX_VALUE elements")
            }
            // Capacity grows by half plus one, so 10 becomes 16. If that is still too small, it
            // jumps to a power of two: minCapacity 40 gives highestOneBit(39) = 32, doubled to 64.
            var newCapacity = oldCapacity + (oldCapacity shr 1) + 1
            if (newCapacity < minCapacity) {
                newCapacity = Integer.highestOneBit(minCapacity - 1) shl 1
            }
            // Overflow from either formula shows up as a negative number and is capped at
            // Int.MAX_VALUE.
            return if (newCapacity < 0) Int.MAX_VALUE else newCapacity
        }

        @JvmStatic
        fun f0_2.obtainViewModel(
            qualifier: dd.a_2?,
            extrasProducer: Function0<*>?,
            owner: Function0<*>,
            viewModelClass: mb.d_2?,
            parametersProducer: Function0<*>?
        ): u1_2 {
            // Forwards the receiver, after j0_2.l, and every argument unchanged to j0_2.p.
            return j0_2.p(j0_2.l(this), qualifier, extrasProducer, owner, viewModelClass, parametersProducer)
        }

        @JvmStatic
        fun hasFunctionArity(arity: Int, obj: Any?): Boolean {
            // FunctionBase is checked first because it reports its own declared arity. Other
            // Function0 to Function6 implementations map to their type's count, and anything else
            // gets -1, which matches no arity of 0 or more.
            return obj is Function<*> && (when (obj) {
                is FunctionBase<*> -> obj.arity
                is Function0<*> -> 0
                is Function1<*, *> -> 1
                is Function2<*, *, *> -> 2
                is Function3<*, *, *, *> -> 3
                is Function4<*, *, *, *, *> -> 4
                is Function5<*, *, *, *, *, *> -> 5
                is Function6<*, *, *, *, *, *, *> -> 6
                else -> -1
            }) == arity
        }

        // Binary search in the segment directory for the segment holding the given position.
        @JvmStatic
        fun t_2.findSegmentIndex(pos: Int): Int {
            // Searches for pos + 1 among the first i.size entries of j. A miss uses the usual
            // -(insertion point) - 1 encoding, which inv turns back into the insertion point.
            // Example: with j = [3, 7, 10], pos 5 gives key 6, which is not found; low ends at 1,
            // index becomes -2, and the result is 1. With pos 6, key 7 is found at 1.
            val key = pos + 1
            val segmentCount = this.i.size
            val directory = this.j
            var low = 0
            var high = segmentCount - 1
            var index = -1
            while (low <= high) {
                val mid = (low + high) ushr 1
                val midValue = directory[mid]
                if (midValue < key) {
                    low = mid + 1
                } else if (midValue > key) {
                    high = mid - 1
                } else {
                    index = mid
                    break
                }
            }
            if (index == -1) {
                index = -low - 1
            }
            return if (index < 0) index.inv() else index
        }

        // Suspends and hands the exception back to the caller from the default dispatcher.
        @JvmStatic
        suspend fun Exception.rethrowOnDefaultDispatcher() {
            // Returning COROUTINE_SUSPENDED suspends the caller. The runnable on
            // Dispatchers.Default then resumes it through intercepted(), so the exception is
            // thrown at the suspension point on the caller's own dispatcher.
            suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
                Dispatchers.Default.dispatch(continuation.context, Runnable {
                    continuation.intercepted().resumeWithException(this@rethrowOnDefaultDispatcher)
                })
                COROUTINE_SUSPENDED
            }
        }

        @JvmStatic
        fun throwCastException(expectedType: String, value: Any?): Nothing {
            // Builds a message such as "java.lang.String cannot be cast to
            // kotlin.collections.MutableMap", with null shown as "null". The exception goes to
            // va.d_2.v together with this class's name before it is thrown.
            val message = (if (value == null) "null" else value.javaClass.name) + " cannot be cast to " + expectedType
            val e = ClassCastException(message)
            va.d_2.v(ViewDragCallback::class.java.name, e)
            throw e
        }

        @JvmStatic
        fun parseDiscipleActivities(notes: String): List<*> {
            // With no concrete element type, Gson builds its default forms, such as LinkedTreeMap
            // for objects and Double for numbers.
            val result: List<*> = Gson().fromJson(notes, object : TypeToken<List<Any>>() {}.type)
            return result
        }
    }
}
