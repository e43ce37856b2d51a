package extensions

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import utils.FragmentUtils

/** Observes liveData for the fragment's view lifetime with a compiled observer lambda. */
fun <T> bind(fragment: Fragment, liveData: LiveData<T>, observer: (T) -> Any?) =
    FragmentUtils.observe(fragment, liveData) { observer(it) }
