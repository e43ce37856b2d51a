/*
 * Runs one zero-argument action on a PasscodeFragment, chosen by actionId: building a
 * BiometricPrompt, clearing or refocusing the four code fields in different combinations, or, for
 * any id outside 0 to 8, completing the current passcode step. Only id 0 returns a useful value,
 * the prompt, and every other id returns Unit. The completing branch reads the view model's
 * screenState to decide between flagging a successful entry and saving a new passcode before
 * navigating.
 */
package app.passcode

import androidx.biometric.BiometricPrompt
import ralleno.cear.my10.components.passcode.PasscodeFragment
import ralleno.cear.my10.components.passcode.ScreenState
import java.util.concurrent.Executors
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.runBlocking
import org.adventist.cear.my10.R
import q.w_2

internal class PasscodeActionLambda(
    private val actionId: Int,
    private val fragment: PasscodeFragment,
) : Lambda<Any>(0), () -> Any {

    override fun invoke(): Any {
        when (actionId) {
            // Each call with id 0 builds a new prompt backed by a new single-thread executor.
            0 -> {
                // Biometric prompt bound to the fragment, callbacks run on a single background thread
                return BiometricPrompt(
                    fragment,
                    Executors.newSingleThreadExecutor(),
                    w_2(1, fragment)
                )
            }
            1 -> {
                fragment.binding.code1.setText(null)
                fragment.binding.code2.setText(null)
                fragment.binding.code3.setText(null)
                fragment.binding.code4.setText(null)
            }
            // Ids 2, 4 and 7 clear one field and move focus to it; ids 3, 6 and 8 clear fields
            // without moving focus.
            2 -> {
                fragment.binding.code2.setText(null)
                fragment.binding.code2.requestFocus()
            }
            3 -> {
                fragment.binding.code4.setText(null)
            }
            4 -> {
                fragment.binding.code3.setText(null)
                fragment.binding.code3.requestFocus()
            }
            5 -> {
                fragment.clearInput()
            }
            6 -> {
                fragment.binding.code2.setText(null)
                fragment.binding.code3.setText(null)
                fragment.binding.code4.setText(null)
            }
            7 -> {
                fragment.binding.code1.setText(null)
                fragment.binding.code1.requestFocus()
            }
            8 -> {
                fragment.binding.code3.setText(null)
                fragment.binding.code4.setText(null)
            }
            else -> {

                // Reached by any id other than 0 to 8, including negative ids.
                val viewModel = fragment.viewModel
                when (viewModel.screenState.value) {
                    ScreenState.ENTER_PASSCODE, ScreenState.ENTER_RESET_PASSCODE -> {
                        // Only a result of 0 from canAuthenticate sets successEvent; any other
                        // result leaves the state unchanged.
                        if ((viewModel.authManager.canAuthenticate()) == 0) {
                            viewModel.successEvent.value = true
                        }
                    }
                    ScreenState.ADD_PASSCODE,
                    ScreenState.CHANGE_PASSCODE,
                    ScreenState.REENTER_PASSCODE,
                    ScreenState.REENTER_CHANGE_PASSCODE  -> {
                        // runBlocking holds the calling thread until each repository write
                        // finishes, so the passcode flag and then the active user id are both
                        // stored before navigateTo runs.
                        runBlocking { viewModel.sharedDataRepository.repository.setPasscode(true) }
                        runBlocking { viewModel.sharedDataRepository.repository.setActiveUserId("") }
                        // When resumeCycle is true, -442223 is passed instead of the cycle
                        // destination id; any other value navigates to cycleFragment.
                        viewModel.navigateTo(
                            when(viewModel.resumeCycle){
                                true -> {
                                    -442223
                                }
                                else -> {
                                    R.id.action_passcodeFragment_to_cycleFragment
                                }
                            }
                        )
                    }
                    else -> {}
                }
            }
        }
        // Every id except 0 ends here and returns Unit as the result.
        return Unit
    }
}
