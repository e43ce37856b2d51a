/*
 * Clears the message flag, waits 350 ms, then passes the entered passcode to the view model.
 */
package app.passcode

import kotlinx.coroutines.delay

internal suspend fun PasscodeDelayedCoroutine(
    viewModel: PasscodeViewModel,
    enteredPasscode: String,
) {
    viewModel.messageState.value = false
    delay(350L)
    viewModel.onPasscodeEntered(enteredPasscode)
}
