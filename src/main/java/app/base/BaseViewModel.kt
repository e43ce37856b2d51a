/*
 * Holds the state shared by every screen: one-shot navigation and message streams, a free-form
 * uiState, and a loading flag. BaseFragment registers it as a lifecycle observer, so loading
 * becomes true on resume and false on pause. The other lifecycle callbacks are final and empty.
 */
package app.base

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber
import ui.OneShotLiveData

open class BaseViewModel : ViewModel(), DefaultLifecycleObserver {

    val navigationRequests = OneShotLiveData<Int>()
    val uiState = MutableLiveData<Any?>()
    val messages = OneShotLiveData<MessageData>()
    val loading = MutableLiveData<Boolean>()

    init {
        // The value is set on the main thread, as MutableLiveData.setValue requires.
        viewModelScope.launch(Dispatchers.Main) {
            loading.value = false
        }
        // This observer is added with observeForever and has no owner, so it logs every change to
        // loading.
        loading.observeForever {
            Timber.tag(this::class.java.simpleName)
            Timber.d("loading: $it")
        }
    }

    final override fun onCreate(owner: LifecycleOwner) {

    }

    final override fun onStart(owner: LifecycleOwner) {
    }

    override fun onResume(owner: LifecycleOwner) {
        loading.value = true
    }

    override fun onPause(owner: LifecycleOwner) {
        loading.value = false

    }

    final override fun onStop(owner: LifecycleOwner) {
    }

    final override fun onDestroy(owner: LifecycleOwner) {
    }

    fun requestNavigation(route: Int) {
        navigationRequests.value = route
    }

    fun postMessage(message: MessageData) {
        // The message is posted to the main thread, so postMessage can be called from any thread.
        viewModelScope.launch(Dispatchers.Main) {
            messages.value = message
        }
    }

    override fun onCleared() {
        Timber.tag(this::class.java.simpleName)
        Timber.d("onCleared()")
    }
}
