package app.passcode

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import androidx.biometric.BiometricManager as AuthManager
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
    val successEvent = OneShotLiveData<Boolean>()
    val messageState = MutableLiveData<Boolean>()
    var isResetPasscode = false
    var enteredPasscode: String? = null

    /**
     * True only when the auth status is 0 and Touch ID was added. The preference read blocks the
     * calling thread until it returns.
     */
    val isPasscodeSet: Boolean
        get() = authManager.canAuthenticate() == 0 &&
                runBlocking { repository.sharedDataDataSource.isTouchIdAdded() }

    fun navigateTo(destination: Int) {
        // The destination goes out once through navigationRequests and is set from viewModelScope.
        viewModelScope.launch {
            requestNavigation(destination)
        }
    }

    /** The toolbar's up arrow: the screen steps back from re-entering a code, or leaves. */
    fun navigateToUp() = navigateTo(-9999)

    /**
     * The action button: on an enter screen it offers the fingerprint again (when the device can
     * use it); on the add, change and re-enter screens it skips the passcode, clearing any stored
     * code. The typed digits are not used.
     */
    fun onActionBtnClick(passCode: String) {
        when (screenState.value) {
            ScreenState.ENTER_PASSCODE, ScreenState.ENTER_RESET_PASSCODE -> {
                if (authManager.canAuthenticate() == 0) {
                    successEvent.value = true
                }
            }
            ScreenState.ADD_PASSCODE,
            ScreenState.CHANGE_PASSCODE,
            ScreenState.REENTER_PASSCODE,
            ScreenState.REENTER_CHANGE_PASSCODE -> {
                runBlocking { repository.sharedDataDataSource.setPasscodeSkipped(true) }
                runBlocking { repository.sharedDataDataSource.setPasscode("") }
                navigateTo(if (isResetPasscode) -442223 else R.id.action_passcodeFragment_to_cycleFragment)
            }
            else -> {}
        }
    }

    /**
     * A recognised fingerprint counts as a checked passcode.
     */
    fun onBiometricSuccess() {
        if (isResetPasscode) navigateTo(-442223)
        else navigateTo(R.id.action_passcodeFragment_to_cycleFragment)
    }

    fun onPasscodeEntered(passcode: String) {
        // Entries of any other length are ignored, with no error event.
        if (passcode.length == 4) {
            when (screenState.value) {
                // The first entry is only held in memory; nothing is saved until the confirming
                // entry matches it.
                ScreenState.ADD_PASSCODE, ScreenState.CHANGE_PASSCODE -> {
                    enteredPasscode = passcode
                    viewModelScope.launch { PasscodeReenterCoroutine(this@PasscodeViewModel) }
                }
                ScreenState.REENTER_PASSCODE, ScreenState.REENTER_CHANGE_PASSCODE -> {
                    if (enteredPasscode == passcode) {
                        // The skipped flag is cleared before the new passcode is written.
                        runBlocking { repository.sharedDataDataSource.setPasscodeSkipped(false) }
                        runBlocking { repository.sharedDataDataSource.setPasscode(passcode) }
                        // Status 0 has its own destination; the listed other statuses continue as after a checked passcode
                        when (authManager.canAuthenticate()) {
                            0 -> navigateTo(-25655)
                            -2, -1, 1, 11, 12, 15 -> {
                                if (isResetPasscode) navigateTo(-442223)
                                else navigateTo(R.id.action_passcodeFragment_to_cycleFragment)
                            }
                        }
                    } else {
                        // On a mismatch the state is kept, so the user can retry the confirmation.
                        errorEvent.value = true
                    }
                }
                ScreenState.ENTER_PASSCODE, ScreenState.ENTER_PASSCODE_NO_TOUCH_ID, ScreenState.ENTER_RESET_PASSCODE -> {
                    if (runBlocking { repository.sharedDataDataSource.getPasscode() } == passcode) {
                        // After a reset check the user goes on to choose a new passcode; the other
                        // validation states proceed straight on.
                        if (screenState.value == ScreenState.ENTER_RESET_PASSCODE) {
                            screenState.value = ScreenState.CHANGE_PASSCODE
                        } else {
                            if (isResetPasscode) navigateTo(-442223)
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
}
