package app.passcode

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import auth.AuthManager
import app.base.BaseViewModel
import app.disciple.repository.SharedDataRepository

import ralleno.localization.i18n.I18n
import ralleno.cear.my10.components.passcode.ScreenState
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.adventist.cear.my10.R
import ui.OneShotLiveData

/**
 * Drives the four-digit passcode screen; the current screenState decides what an entered passcode
 * means.
 */
class PasscodeViewModel(
    val context: Context,
    val i18n: I18n,
    val repository: SharedDataRepository
) : BaseViewModel() {

    val authManager = AuthManager.from(context)
    val screenState = MutableLiveData<ScreenState>()
    val errorEvent = OneShotLiveData<Boolean>()
    val successEvent = OneShotLiveData<Int>()
    val messageState = MutableLiveData<String>()
    var resumeCycle = false
    var enteredPasscode: String? = null

    /**
     * True only when the auth status is 0 and a passcode is stored. The preference read blocks the
     * calling thread until it returns.
     */
    val isPasscodeSet: Boolean
        get() = authManager.status() == 0 &&
                runBlocking { repository.preferences.isPasscodeSet() }

    fun navigateTo(destination: Int) {
        // The destination goes out once through successEvent and is set from viewModelScope.
        viewModelScope.launch {
            successEvent.value = destination
        }
    }

    fun onPasscodeEntered(passcode: String) {
        // Entries of any other length are ignored, with no error event.
        if (passcode.length == 4) {
            when (screenState.value) {
                // The first entry is only held in memory; nothing is saved until the confirming
                // entry matches it.
                ScreenState.SET_PASSCODE, ScreenState.VALIDATE_PASSCODE -> {
                    enteredPasscode = passcode
                    viewModelScope.launch { reEnterPasscode() }
                }
                ScreenState.CONFIRM_PASSCODE, ScreenState.CHANGE_PASSCODE -> {
                    if (enteredPasscode == passcode) {
                        // The reset flag is cleared before the new passcode is written.
                        runBlocking { repository.preferences.setPasscodeReset(false) }
                        runBlocking { repository.preferences.setPasscode(passcode) }
                        // Status 0 has its own destination; the listed other statuses continue as after a checked passcode
                        when (authManager.status()) {
                            0 -> navigateTo(-25655)
                            -2, -1, 1, 11, 12, 15 -> {
                                if (resumeCycle) navigateTo(-442223)
                                else navigateTo(R.id.action_passcodeFragment_to_cycleFragment)
                            }
                        }
                    } else {
                        // On a mismatch the state is kept, so the user can retry the confirmation.
                        errorEvent.value = true
                    }
                }
                ScreenState.VALIDATE_OLD_PASSCODE, ScreenState.VALIDATE_RESET_PASSCODE, ScreenState.ENTER_RESET_PASSCODE -> {
                    if (runBlocking { repository.preferences.getPasscode() } == passcode) {
                        // After a reset check the user goes on to choose a new passcode; the other
                        // validation states proceed straight on.
                        if (screenState.value == ScreenState.ENTER_RESET_PASSCODE) {
                            screenState.value = ScreenState.CHANGE_PASSCODE
                        } else {
                            if (resumeCycle) navigateTo(-442223)
                            else navigateTo(R.id.action_passcodeFragment_to_cycleFragment)
                        }
                    } else {
                        errorEvent.value = true
                    }
                }
                else -> {}
            }
        }
    }

    private fun reEnterPasscode() {
        // SET_PASSCODE leads to CONFIRM_PASSCODE; VALIDATE_PASSCODE leads to CHANGE_PASSCODE.
        screenState.value = if (screenState.value == ScreenState.SET_PASSCODE) ScreenState.CONFIRM_PASSCODE else ScreenState.CHANGE_PASSCODE
    }
}
