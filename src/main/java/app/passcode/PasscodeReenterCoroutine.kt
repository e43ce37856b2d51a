/*
 * After a 350 ms pause, moves to the matching re-entry step: ADD_PASSCODE becomes
 * REENTER_PASSCODE, and any other state becomes REENTER_CHANGE_PASSCODE.
 */
package app.passcode

import ralleno.cear.my10.components.passcode.ScreenState
import kotlinx.coroutines.delay

internal suspend fun PasscodeReenterCoroutine(
    viewModel: PasscodeViewModel,
) {
    delay(350L)

    viewModel.screenState.value =
        if (viewModel.screenState.value == ScreenState.ADD_PASSCODE) {
            ScreenState.REENTER_PASSCODE
        } else {
            ScreenState.REENTER_CHANGE_PASSCODE
        }
}
