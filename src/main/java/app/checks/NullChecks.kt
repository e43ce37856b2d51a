/*
 * Static helpers used across the app: null and state checks that throw with a trimmed stack trace,
 * view visibility and click helpers, Koin view-model lookup and module setup, and a formatter for
 * OkHttp task logs. Every check builds its exception and passes it to sanitizeStackTrace with this
 * class's name, which removes the NullChecks frames from the trace, and only then throws it.
 * checkNotNullParameter and checkArgumentNotNull also walk the current thread's stack in
 * nullParameterMessage to name the calling method. The Koin helpers need a container started in
 * GlobalContext by the time a view model is resolved.
 */
package app.checks

import android.view.View

import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.ViewModel

import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import org.koin.core.definition.BeanDefinition

import ralleno.cear.my10.repository.model.DiscipleOptionStatusFellowship

import org.koin.core.Koin as DependencyContainer

import org.koin.core.context.GlobalContext

import okhttp3.internal.concurrent.TaskQueue
import okhttp3.internal.concurrent.TaskRunner
import okhttp3.internal.concurrent.Task

import org.koin.core.module.Module as ModuleConfig

import org.koin.ext.getFullName

import org.koin.core.qualifier.Qualifier
import org.koin.core.parameter.DefinitionParameters
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.koin.getViewModel

import kotlin.reflect.KClass

/**
 * Subclasses implement only onFailure and onContainer, because onStart and onEnd are final and do
 * nothing.
 */
abstract class NullChecks {

    fun onStart(view: View) {}

    fun onEnd() {}

    abstract fun onFailure(error: Throwable)

    abstract fun onContainer(container: DependencyContainer)

    companion object {

        @JvmStatic
        fun throwUninitialized(propertyName: String) {
            // The text matches Kotlin's own lateinit failure, e.g. "adapter" gives "lateinit
            // property adapter has not been initialized".
            val error = UninitializedPropertyAccessException("lateinit property $propertyName has not been initialized")
            sanitizeStackTrace(NullChecks::class.java.name, error)
            throw error
        }

        // The anonymous TypeToken hands Gson the full target type, and malformed JSON makes Gson
        // throw a JsonSyntaxException.
        @JvmStatic
        fun parseOptionStatus(options: String): DiscipleOptionStatusFellowship =
            Gson().fromJson(options, object : TypeToken<DiscipleOptionStatusFellowship>() {}.type)

        @JvmStatic
        fun TextInputLayout.validateNotEmpty(errorMessage: String): Boolean {
            // editText!! throws NullPointerException when the layout holds no EditText.
            val input = editText!!
            val text: CharSequence? = input.text
            val valid: Boolean
            // Only null or zero-length text fails, so " " passes. Setting error to null clears an
            // earlier message once the field is filled.
            if (text != null && text.length != 0) {
                error = null
                valid = true
            } else {
                error = errorMessage
                valid = false
            }
            return valid
        }

        // The lazy block runs on the first read of value, so Koin only has to be started by then,
        // and later reads get the cached instance.
        @JvmStatic
        fun lazyViewModel(owner: ViewModelStoreOwner, clazz: Class<*>): Lazy<ViewModel> =
            lazy { getKoinViewModel(owner, clazz, null, null) }

        @JvmStatic
        fun View.show() {
            if (visibility != View.VISIBLE) {
                visibility = View.VISIBLE
            }
        }

        @JvmStatic
        fun View.setVisibleOrGone(visible: Boolean) {
            visibility = if (visible) View.VISIBLE else View.GONE
        }

        @JvmStatic
        fun logTask(task: Task, queue: TaskQueue, message: String) {
            val logger = TaskRunner.logger
            val queueName = queue.toString()
            // Left-aligns the message in 22 columns, e.g. "scheduled" gets 13 trailing spaces, so
            // the task names line up in the log.
            val padded = "%-22s".format(message)
            logger.fine("$queueName $padded: ${task.name}")
        }

        @JvmStatic
        fun fadeOut(view: View) {
            if (view.visibility != View.GONE) {
                // The alpha animation lasts 100 ms and the end action then hides the view. Alpha
                // is left at 0, and show() changes only visibility.
                view.animate().setDuration(100L).alpha(0.0f).withEndAction { view.visibility = View.GONE }
            }
        }

        @JvmStatic
        fun equalsNullSafe(first: Any?, second: Any?): Boolean =
            if (first == null) second == null else first.equals(second)

        @JvmStatic
        fun checkStateNotNull(expression: String, value: Any?) {
            // The check methods differ only in exception type and message; this one throws
            // IllegalStateException naming the expression.
            if (value == null) {
                val error = IllegalStateException("$expression must not be null")
                sanitizeStackTrace(NullChecks::class.java.name, error)
                throw error
            }
        }

        @JvmStatic
        fun checkNotNull(value: Any?) {
            if (value == null) {
                val error = NullPointerException()
                sanitizeStackTrace(NullChecks::class.java.name, error)
                throw error
            }
        }

        /** The form the report card's holder calls: the named value must not be null. */
        @JvmStatic
        fun checkNotNull(expression: String, value: Any?) = checkNotNullExpressionValue(expression, value)

        @JvmStatic
        fun checkNotNullMessage(message: String, value: Any?) {
            if (value == null) {
                val error = NullPointerException(message)
                sanitizeStackTrace(NullChecks::class.java.name, error)
                throw error
            }
        }

        @JvmStatic
        fun checkNotNullExpressionValue(expression: String, value: Any?) {
            if (value == null) {
                // E.g. ("user.name", null) gives "user.name must not be null".
                val error = NullPointerException("$expression must not be null")
                sanitizeStackTrace(NullChecks::class.java.name, error)
                throw error
            }
        }

        @JvmStatic
        fun checkNotNullParameter(parameterName: String, value: Any?) {
            if (value == null) {
                // The message comes from nullParameterMessage. checkArgumentNotNull below uses the
                // same message but throws IllegalArgumentException.
                val error = NullPointerException(nullParameterMessage(parameterName))
                sanitizeStackTrace(NullChecks::class.java.name, error)
                throw error
            }
        }

        @JvmStatic
        fun checkArgumentNotNull(parameterName: String, value: Any?) {
            if (value == null) {
                val error = IllegalArgumentException(nullParameterMessage(parameterName))
                sanitizeStackTrace(NullChecks::class.java.name, error)
                throw error
            }
        }

        @JvmStatic
        fun compareInts(first: Int, second: Int): Int =
            if (first < second) -1 else if (first == second) 0 else 1

        // Names the first caller outside this class in the message
        @JvmStatic
        fun nullParameterMessage(parameterName: String): String {
            val stackTrace = Thread.currentThread().stackTrace
            val name = NullChecks::class.java.name
            var index = 0
            // Skips the leading frames until this class's name first appears, then skips that run
            // of frames. The next frame is reported, e.g. "Parameter specified as non-null is
            // null: method app.ui.Foo.bind, parameter item".
            while (stackTrace[index].className != name) index++
            while (stackTrace[index].className == name) index++
            val element = stackTrace[index]
            return "Parameter specified as non-null is null: method " + element.className + "." +
                    element.methodName + ", parameter " + parameterName
        }

        // Rounds nanoseconds to s, ms or µs, right-aligned to six characters
        @JvmStatic
        fun formatDuration(nanos: Long): String {
            // The thresholds sit at 999 500 so that a value which would round to 1000 moves up a
            // unit. Adding or subtracting half a unit before the truncating division rounds half
            // away from zero, e.g. 1 234 567 gives (1 234 567 + 500 000) / 1 000 000 = 1, "1 ms",
            // and -1 500 gives (-1 500 - 500) / 1 000 = -2, "-2 µs".
            val text = when {
                // Seconds carry a trailing space so that every unit takes three characters.
                nanos <= -999500000L -> ((nanos - 500000000) / 1000000000).toString() + " s "
                nanos <= -999500L -> ((nanos - 500000) / 1000000).toString() + " ms"
                nanos <= 0L -> ((nanos - 500) / 1000).toString() + " \u00b5s"
                nanos < 999500L -> ((nanos + 500) / 1000).toString() + " \u00b5s"
                nanos < 999500000L -> ((nanos + 500000) / 1000000).toString() + " ms"
                else -> ((nanos + 500000000) / 1000000000).toString() + " s "
            }
            // Right-aligns the text to six characters, e.g. "1 ms" becomes "  1 ms"; longer text
            // is not cut.
            return "%6s".format(text)
        }

        @JvmStatic
        fun getKoinViewModel(owner: ViewModelStoreOwner, clazz: Class<*>, qualifier: Qualifier?, parameters: (() -> DefinitionParameters)?): ViewModel {
            // Throws IllegalStateException when no Koin container has been started in
            // GlobalContext.
            val container = GlobalContext.getOrNull()
                ?: throw IllegalStateException("KoinApplication has not been started")
            // The cast is unchecked, so clazz must name a ViewModel subclass.
            @Suppress("UNCHECKED_CAST")
            return container.getViewModel(qualifier, null, { ViewModelOwner.from(owner) }, clazz.kotlin as KClass<ViewModel>, parameters)
        }

        @JvmStatic
        fun View.hide() {
            if (visibility != View.GONE) {
                visibility = View.GONE
            }
        }

        /** show and hide with the view as the argument. */
        @JvmStatic
        @JvmName("showView")
        fun show(view: View) = view.show()

        @JvmStatic
        @JvmName("hideView")
        fun hide(view: View) = view.hide()

        @JvmStatic
        fun definitionKey(clazz: KClass<*>, qualifier: Qualifier?): String =
            if (qualifier?.value != null) clazz.getFullName() + "::" + qualifier.value
            else clazz.getFullName()

        @JvmStatic
        fun configure(configBlock: (ModuleConfig) -> Unit): ModuleConfig {
            // Both constructor flags are false. The block fills this module in place, and the same
            // instance is returned.
            val settings = ModuleConfig(false, false)
            configBlock.invoke(settings)
            return settings
        }

        // Drops the frames of this class so the trace starts at its caller
        @JvmStatic
        fun sanitizeStackTrace(className: String, error: RuntimeException) {
            val stackTrace = error.stackTrace
            val length = stackTrace.size
            // Starts at -1 so that with no matching frame the increment gives 0 and the whole
            // trace is kept.
            var lastIndex = -1
            // Remembers the last match, so [A, NullChecks, NullChecks, B] keeps only [B].
            for (index in 0 until length) {
                if (className == stackTrace[index].className) {
                    lastIndex = index
                }
            }
            lastIndex++
            error.stackTrace = stackTrace.copyOfRange(lastIndex, length)
        }

        @JvmStatic
        fun setDebouncedClickListener(view: View, action: () -> Unit) {
            // Replaces any listener already set on the view.
            view.setOnClickListener(DebouncedClickListener(400L, action))
        }

        @JvmStatic
        fun markViewModel(definition: BeanDefinition<*>) {
            definition.properties.set("isViewModel", true)
        }

        @JvmStatic
        fun concatenate(text: String?, value: Any?): String = text + value

        @JvmStatic
        fun getTextOrEmpty(layout: TextInputLayout): String = layout.editText!!.text.toString()
    }
}
