package extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/** Activity helpers: LiveData observed for the activity's lifetime. */
object ActivityUtils {

    @JvmStatic
    fun <T> observe(owner: LifecycleOwner, liveData: LiveData<T>, block: (T) -> Any?) {
        liveData.observe(owner) { block(it) }
    }
}
