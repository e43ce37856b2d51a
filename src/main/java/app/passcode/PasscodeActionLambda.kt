package app.passcode

import androidx.biometric.BiometricPrompt
import ralleno.cear.my10.components.passcode.PasscodeFragment
import ralleno.cear.my10.components.passcode.ScreenState
import java.util.concurrent.Executors
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.runBlocking
import org.adventist.cear.my10.R

/**
 * One class serves several actions chosen by actionId. Only action 0 returns a value (the
 * BiometricPrompt); every other action returns Unit.
 */
internal class PasscodeActionLambda(
    private val actionId: Int,
    private val fragment: PasscodeFragment,
) : Lambda<Any>(0), () -> Any {

    override fun invoke(): Any {
        when (actionId) {
            0 -> {
                // Biometric prompt bound to the fragment, callbacks run on a single background thread
                return BiometricPrompt(
                    fragment,
                    Executors.newSingleThreadExecutor(),
                    object : BiometricPrompt.AuthenticationCallback() {
                        override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                            fragment.viewModel.onBiometricSuccess()
                        }
                    }
                )
            }
            1 -> {
                // Clears all four digit fields without moving focus. Actions 2, 4 and 7 instead
                // clear one field and move focus to it.
                fragment.binding.passcodeChar1Et.setText(null)
                fragment.binding.passcodeChar2Et.setText(null)
                fragment.binding.passcodeChar3Et.setText(null)
                fragment.binding.passcodeChar4Et.setText(null)
            }
            2 -> {
                fragment.binding.passcodeChar2Et.setText(null)
                fragment.binding.passcodeChar2Et.requestFocus()
            }
            3 -> {
                fragment.binding.passcodeChar4Et.setText(null)
            }
            4 -> {
                fragment.binding.passcodeChar3Et.setText(null)
                fragment.binding.passcodeChar3Et.requestFocus()
            }
            5 -> {
                fragment.clearInput()
            }
            6 -> {
                fragment.binding.passcodeChar2Et.setText(null)
                fragment.binding.passcodeChar3Et.setText(null)
                fragment.binding.passcodeChar4Et.setText(null)
            }
            7 -> {
                fragment.binding.passcodeChar1Et.setText(null)
                fragment.binding.passcodeChar1Et.requestFocus()
            }
            8 -> {
                fragment.binding.passcodeChar3Et.setText(null)
                fragment.binding.passcodeChar4Et.setText(null)
            }
            else -> {

                val viewModel = fragment.viewModel
                when (viewModel.screenState.value) {
                    ScreenState.ENTER_PASSCODE, ScreenState.ENTER_RESET_PASSCODE -> {
                        // Only a result of 0 sets successEvent. Any other result leaves it
                        // unchanged, so the user stays on the entry screen.
                        if ((viewModel.authManager.canAuthenticate()) == 0) {
                            viewModel.successEvent.value = true
                        }
                    }
                    ScreenState.ADD_PASSCODE,
                    ScreenState.CHANGE_PASSCODE,
                    ScreenState.REENTER_PASSCODE,
                    ScreenState.REENTER_CHANGE_PASSCODE  -> {
                        // runBlocking blocks the calling thread until each write finishes, so both
                        // values are stored before navigateTo runs.
                        runBlocking { viewModel.repository.sharedDataDataSource.setPasscodeSkipped(true) }
                        runBlocking { viewModel.repository.sharedDataDataSource.setPasscode("") }
                        viewModel.navigateTo(
                            when(viewModel.resumeCycle){
                                // -442223 is the value PasscodeUiLambda action 0 treats as "leave
                                // the screen" by pressing back, rather than navigating to a
                                // destination.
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
        return Unit
    }
}
