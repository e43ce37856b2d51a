/*
 * Runs one UI action on a PasscodeFragment, chosen by the actionId given at construction, with the
 * single argument p as input. The actions are: navigating or stepping back from a numeric target,
 * redrawing the toolbar, description and action button for a ScreenState, showing or clearing the
 * error look, opening the biometric prompt, and showing or hiding the keyboard. Each branch casts
 * p to the type it needs (Number, ScreenState or Boolean), so a value of the wrong type throws
 * ClassCastException. Several branches read and write the fragment's view-model state, such as
 * screenState, errorEvent, messageState and enteredPasscode.
 */
package app.passcode

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.animation.ObjectAnimator
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.navigation.fragment.findNavController
import ralleno.cear.my10.components.passcode.PasscodeFragment
import ralleno.cear.my10.components.passcode.ScreenState
import kotlin.jvm.internal.Lambda
import org.adventist.cear.my10.R
import utils.hideKeyboard
import app.checks.NullChecks.Companion.hide
import app.checks.NullChecks.Companion.show

/**
 * actionId stays fixed for the life of the instance and picks the branch in invoke; the arity 1
 * given to Lambda matches the one parameter of invoke.
 */
internal class PasscodeUiLambda(
    private val actionId: Int,
    private val fragment: PasscodeFragment,
) : Lambda<Unit>(1), (Any?) -> Unit {

    override fun invoke(p: Any?) {

        when (actionId) {
            0 -> {
                // -442223 leaves the screen, -25655 navigates with the fragment's arguments,
                // -9999 steps back from re-entering the passcode, any other value is a destination id
                val intValue = (p as Number).toInt()
                // -442223 skips every inner branch and reaches the onBackPressed call at the end
                // of this block.
                if (intValue != -442223) {
                    if (intValue == -25655) {
                        val value = fragment.args
                        // The fragment's isResetPasscode argument is carried into the generated
                        // directions.
                        fragment.findNavController().navigate(PasscodeActionDirections(value.isResetPasscode))
                        return
                    }
                    if (intValue != -9999) {
                        // The digit fields are emptied first, then the destination id is navigated
                        // to with no arguments and no navigation options.
                        fragment.clearInput()
                        fragment.findNavController().navigate(intValue, null, null)
                        return
                    }
                    val viewModel = fragment.viewModel
                    // -9999 stays on this screen only in a re-entry state; in any other state, for
                    // example ENTER_PASSCODE, it falls through to onBackPressed.
                    if (viewModel.screenState.value == ScreenState.REENTER_PASSCODE ||
                        viewModel.screenState.value == ScreenState.REENTER_CHANGE_PASSCODE
                    ) {
                        // Dropping the pending passcode forces the first entry to be typed again.
                        // Clearing errorEvent resets the red tint.
                        viewModel.enteredPasscode = null
                        viewModel.errorEvent.value = false
                        // The condition reads screenState before this assignment overwrites it:
                        // REENTER_PASSCODE maps back to ADD_PASSCODE, and REENTER_CHANGE_PASSCODE
                        // maps back to CHANGE_PASSCODE.
                        viewModel.screenState.value =
                            if (viewModel.screenState.value == ScreenState.REENTER_PASSCODE) {
                                ScreenState.ADD_PASSCODE
                            } else {
                                ScreenState.CHANGE_PASSCODE
                            }
                        // PasscodeDelayedCoroutine sets messageState to false when a passcode is
                        // submitted, and this line sets it back to true.
                        viewModel.messageState.value = true
                        return
                    }
                }
                // Reached for -442223, and for -9999 when the screen is not in a re-entry state.
                fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            }

            1 -> {
                // After this cast, p is smart-cast to ScreenState for the rest of the branch; any
                // other type throws here before the UI changes.
                p as ScreenState

                fragment.binding.passcodeTb.title = fragment.translate(p.titleResId)

                val desc = fragment.translate(p.descriptionResId)
                // A blank translation hides the description view instead of showing empty text.
                if (desc.isNotBlank()) {
                    show(fragment.binding.passcodeDescriptionTv)
                    fragment.binding.passcodeDescriptionTv.text = desc
                } else hide(fragment.binding.passcodeDescriptionTv)

                // setting of up primary button
                fragment.binding.passcodeActionButtonTv.visibility = View.VISIBLE

                fragment.binding.passcodeActionButtonTv.text = fragment.translate(p.actionButtonResId)
                fragment.binding.passcodeActionButtonTv.setTextColor(
                    ContextCompat.getColorStateList(
                        fragment.requireContext(),
                        p.colorStateListResId
                    )
                )

                when (p) {
                    ScreenState.ADD_PASSCODE,
                    ScreenState.CHANGE_PASSCODE,
                    -> {
                        fragment.binding.passcodeActionButtonTv.isAllCaps = true
                        // The same button is reused across states, so the fingerprint icon set by
                        // the entry states is removed here.
                        fragment.binding.passcodeActionButtonTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                        fragment.binding.passcodeActionButtonTv.textSize = 14f


                        fragment.clearInput()
                    }
                    ScreenState.REENTER_PASSCODE,
                    ScreenState.REENTER_CHANGE_PASSCODE,
                    -> {
                        fragment.binding.passcodeActionButtonTv.isAllCaps = true
                        fragment.binding.passcodeActionButtonTv.textSize = 14f
                        fragment.clearInput()
                    }

                    ScreenState.ENTER_PASSCODE,
                    ScreenState.ENTER_RESET_PASSCODE,
                    ScreenState.ENTER_PASSCODE_NO_TOUCH_ID,
                    -> {
                        // With no passcode set, the button is hidden and the early return skips
                        // both the fingerprint icon and the biometric prompt.
                        if (!fragment.viewModel.isPasscodeSet) {
                            hide(fragment.binding.passcodeActionButtonTv)
                            return
                        }
                        fragment.binding.passcodeActionButtonTv.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_fingerprint, 0, 0, 0
                        )
                        fragment.binding.passcodeActionButtonTv.textSize = 18f
                        // The prompt opens as soon as an entry state is drawn, without waiting for
                        // a tap.
                        fragment.showBiometricPrompt()
                    }
                    else -> {}
                }
            }
            2 -> {
                val status = p as Boolean
                // true applies the error look: cleared input, a vibration and a shake. false skips
                // all of that, and both values then run the tinting below.
                if (status) {
                    fragment.clearInput()
                    // On API 31 (S) and later the vibrator comes from VibratorManager, and on
                    // older levels from the Vibrator service. The safe calls and safe casts leave
                    // vibrator null when the fragment has no context, and a null vibrator makes
                    // both vibrate calls below do nothing.
                    val vibrator =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            val vibratorManager =
                                fragment.context?.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as? VibratorManager
                            vibratorManager?.defaultVibrator
                        } else {
                            fragment.context?.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
                        }

                    // Predefined effects exist from API 29 (Q); older devices get the 100 ms
                    // duration call instead.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        vibrator?.vibrate(
                            VibrationEffect.createPredefined(
                                VibrationEffect.EFFECT_HEAVY_CLICK
                            )
                        )
                    } else {
                        vibrator?.vibrate(100)
                    }

                    val errorSandbox = fragment.binding.passcodeCharLl

                    // The row of digit fields moves through these pixel offsets, shrinking from
                    // ±25 to ±15 to ±6 and ending at 0, so the row comes to rest where it started.
                    val animator = ObjectAnimator.ofFloat(
                        errorSandbox, "translationX",
                        0f, 25f, -25f, 25f, -25f, 15f, -15f, 6f, -6f, 0f
                    )
                    // With a null interpolator, ObjectAnimator moves linearly, so the keyframes
                    // are spaced evenly in time.
                    animator.interpolator = null
                    animator.start()
                }


                // Because this runs for false as well, a false status resets all four backgrounds
                // from the error colour to the default colour.
                val codeFound =
                    ContextCompat.getColor(
                        fragment.requireContext(),
                        if (status) R.color.passcode_char_bg_error else R.color.passcode_char_bg_default
                    )

                listOf(
                    fragment.binding.passcodeChar1Et,
                    fragment.binding.passcodeChar2Et,
                    fragment.binding.passcodeChar3Et,
                    fragment.binding.passcodeChar4Et
                ).forEach {
                    DrawableCompat.setTint(it.background, codeFound)
                }

            }

            3 -> {
                fragment.showBiometricPrompt()
            }

            else -> {
                // Any actionId outside 0 to 3 lands here and expects a Boolean: true asks for the
                // soft keyboard on the first digit field with SHOW_IMPLICIT, and false hides it.
                if (p as Boolean) {
                    val manager = fragment.requireActivity()
                        .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    manager.showSoftInput(fragment.binding.passcodeChar1Et, InputMethodManager.SHOW_IMPLICIT)
                } else {
                    fragment.hideKeyboard()
                }
            }
        }
    }
}
