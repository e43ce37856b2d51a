package utils

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData

/**
 * Fragment helpers: LiveData observed for the view's lifetime, and hiding the soft keyboard (also when a screen is destroyed).
 */
object FragmentUtils {

    @JvmStatic
    fun <T> observe(fragment: Fragment, liveData: LiveData<T>, block: (T) -> Unit) {
        liveData.observe(fragment.viewLifecycleOwner) { block(it) }
    }

    @JvmStatic
    fun hideKeyboard(fragment: Fragment) {
        val view = fragment.view ?: return
        val imm = fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** A screen being destroyed closes the soft keyboard it may have left open; its own view is gone by then. */
    @JvmStatic
    fun release(fragment: Fragment) {
        val focus = fragment.activity?.currentFocus ?: return
        val imm = focus.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(focus.windowToken, 0)
    }
}

fun <T> Fragment.observe(liveData: LiveData<T>, block: (T) -> Unit) = FragmentUtils.observe(this, liveData, block)

fun Fragment.hideKeyboard() = FragmentUtils.hideKeyboard(this)
