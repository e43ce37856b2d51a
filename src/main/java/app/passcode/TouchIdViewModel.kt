package app.passcode

import app.base.BaseViewModel
import app.disciple.repository.SharedDataRepository
import kotlinx.coroutines.runBlocking
import org.adventist.cear.my10.R
import ui.OneShotLiveData

/**
 * The Touch ID offer after a passcode is set: adding it remembers isTouchIdAdded, and either choice
 * goes on to the cycle, or back to settings when the passcode was changed from there (origin).
 */
class TouchIdViewModel(private val repository: SharedDataRepository) : BaseViewModel() {

    @JvmField
    var origin = false

    /** Destination ids for TouchIdFragment; -9999 means back. */
    @JvmField
    val events = OneShotLiveData<Int>()

    fun addTouchId() {
        runBlocking { repository.sharedDataDataSource.setTouchIdAdded(true) }
        goOn()
    }

    fun goOn() {
        events.value = if (origin) -9999 else R.id.action_touchIdFragment_to_cycleFragment
    }
}
