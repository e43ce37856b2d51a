/*
 * Runs a screen where a four-character passcode is typed one character per field. On start-up it
 * reads the stored passcode and skip flag, then sets the screen to add, enter or reset a code, or
 * goes straight to the cycle screen. Each field's listeners move focus forward on typing and back
 * on delete. The fourth character submits the joined code through PasscodeDelayedCoroutine. The
 * shared isUpdating flag silences those listeners while all fields are cleared at once, and a
 * successful biometric prompt is reported to the view model like the view model's own streams.
 */
package ralleno.cear.my10.components.passcode

import android.view.KeyEvent
import android.view.View
import androidx.biometric.BiometricPrompt
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.adventist.cear.my10.R
import app.base.BaseFragment
import org.adventist.cear.my10.databinding.FragmentPasscodeBinding as PasscodeBinding
import extensions.setDebouncedClickListener
import utils.observe
import app.passcode.PasscodeDelayedCoroutine
import app.passcode.PasscodeUiLambda
import app.passcode.PasscodeViewModel
import ui.KeyboardResizeHelper as KeyboardLayoutListener
import ui.PasswordBulletTransformation.INSTANCE as PasswordBulletTransformation
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class PasscodeFragment(
    val viewModel: PasscodeViewModel
) :
    BaseFragment(R.layout.fragment_passcode, viewModel) {
    lateinit var binding: PasscodeBinding
    private var keyboardListener: KeyboardLayoutListener? = null
    val args by navArgs<PasscodeFragmentArgs>()
    /**
     * This is set only inside runWhileUpdating. While it is true, the text, focus and touch
     * listeners do nothing, so clearing all four fields in a row does not bounce focus between
     * them.
     */
    private var isUpdating = false
    /**
     * The prompt is built on first use by showBiometricPrompt. Only success is forwarded, and the
     * callback's other methods keep their default empty bodies.
     */
    private val biometricPrompt by lazy {
        BiometricPrompt(this, object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                viewModel.onBiometricSuccess()
            }
        })
    }

    override fun initializeView(view: View) {
        with(PasscodeBinding.bind(view)) {
            binding = this
            val activity = requireActivity()
            val displayMetrics = requireActivity().resources.displayMetrics
            val height = displayMetrics.heightPixels
            // The screen height is read once here. The listener's global layout callback is
            // attached in onResume and detached in onPause.
            keyboardListener = KeyboardLayoutListener(activity, height)
            // This must be copied before the branch below, because both branches read
            // isResetPasscode.
            viewModel.isResetPasscode = args.isResetPasscode

            // A stored passcode means the user only has to enter it
            if (!runBlocking { viewModel.repository.sharedDataDataSource.getPasscode() }.isBlank()) {
                viewModel.screenState.value =
                    when {
                        // The order decides ties: reset wins over isPasscodeSet. For example, a
                        // stored code with reset false and isPasscodeSet false gives
                        // ENTER_PASSCODE_NO_TOUCH_ID.
                        viewModel.isResetPasscode -> ScreenState.ENTER_RESET_PASSCODE
                        viewModel.isPasscodeSet -> ScreenState.ENTER_PASSCODE
                        else -> ScreenState.ENTER_PASSCODE_NO_TOUCH_ID
                    }
                viewModel.messageState.value = true
            } else {
                // The skip flag counts only outside reset mode. A reset with no stored code falls
                // through to ADD_PASSCODE.
                if (runBlocking { viewModel.repository.sharedDataDataSource.isPasscodeSkipped() } && !viewModel.isResetPasscode)
                    viewModel.navigateTo(R.id.action_passcodeFragment_to_cycleFragment)
                else {
                    viewModel.screenState.value = ScreenState.ADD_PASSCODE
                    viewModel.messageState.value = true
                }
            }
            passcodeTb.setNavigationOnClickListener { viewModel.navigateToUp() }
            with(passcodeChar1Et) {
                doAfterTextChanged {
                    // Focus moves on only for non-empty text, so clearing this field leaves focus
                    // where it is.
                    if (!isUpdating && !it.isNullOrEmpty()) binding.passcodeChar2Et.requestFocus()
                }

                // Touching the first field wipes all four and restarts entry there. Returning true
                // consumes the touch, so the field's default touch handling does not run.
                setOnTouchListener { _, _ ->
                    if (isUpdating) {
                        return@setOnTouchListener false
                    }
                    runWhileUpdating {
                        binding.passcodeChar1Et.setText("")
                        binding.passcodeChar2Et.setText("")
                        binding.passcodeChar3Et.setText("")
                        binding.passcodeChar4Et.setText("")
                    }
                    binding.passcodeChar1Et.requestFocus()

                    true
                }

                transformationMethod = PasswordBulletTransformation
            }
            with(passcodeChar2Et) {
                doAfterTextChanged {
                    if (!isUpdating && !it.isNullOrEmpty()) binding.passcodeChar3Et.requestFocus()
                }

                // A field cannot keep focus while the one before it is blank, and each field's
                // guard passes the problem back one step. For example, with fields 1 to 3 empty,
                // tapping field 4 sends focus to 3, then to 2, then to 1.
                onFocusChangeListener =
                    View.OnFocusChangeListener { _, hasFocus ->
                        if (!isUpdating && hasFocus && binding.passcodeChar1Et.text.isNullOrBlank())
                            binding.passcodeChar1Et.requestFocus()
                    }

                // A touch on a filled field, or one made during an update, passes through
                // untouched. An empty field with a blank predecessor sends focus back and consumes
                // the touch.
                setOnTouchListener { _, _ ->
                    if (isUpdating || !binding.passcodeChar2Et.text.isNullOrBlank()) {
                        return@setOnTouchListener false
                    }

                    if (binding.passcodeChar1Et.text.isNullOrBlank()) {
                        binding.passcodeChar1Et.requestFocus()
                        return@setOnTouchListener true
                    }

                    false
                }

                // Delete on an already empty field clears the previous field and moves there, so
                // repeated deletes walk left. Only ACTION_DOWN is matched, so the key-up of the
                // same press does nothing.
                setOnKeyListener { _, keyCode, event ->
                    if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN &&
                        binding.passcodeChar2Et.text.isNullOrEmpty()
                    ) {
                        binding.passcodeChar1Et.setText("")
                        binding.passcodeChar1Et.requestFocus()
                        true
                    } else false
                }

                transformationMethod = PasswordBulletTransformation
            }
            with(passcodeChar3Et) {
                doAfterTextChanged {
                    if (!isUpdating && !it.isNullOrEmpty()) binding.passcodeChar4Et.requestFocus()
                }

                onFocusChangeListener =
                    View.OnFocusChangeListener { _, hasFocus ->
                        if (!isUpdating && hasFocus && binding.passcodeChar2Et.text.isNullOrBlank())
                            binding.passcodeChar2Et.requestFocus()
                    }
                setOnTouchListener { _, _ ->
                    if (isUpdating || !binding.passcodeChar3Et.text.isNullOrBlank()) {
                        return@setOnTouchListener false
                    }

                    if (binding.passcodeChar2Et.text.isNullOrBlank()) {
                        binding.passcodeChar2Et.requestFocus()
                        return@setOnTouchListener true
                    }
                    false
                }

                setOnKeyListener { _, keyCode, event ->
                    if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN &&
                        binding.passcodeChar3Et.text.isNullOrEmpty()
                    ) {
                        binding.passcodeChar2Et.setText("")
                        binding.passcodeChar2Et.requestFocus()
                        true
                    } else false
                }

                transformationMethod = PasswordBulletTransformation
            }
            with(passcodeChar4Et) {
                // Dropping focus after the last character leaves no field active while the code is
                // checked.
                doAfterTextChanged {
                    if (!isUpdating && !it.isNullOrEmpty()) binding.passcodeChar4Et.clearFocus()
                }
                // A full code is submitted as soon as the last digit is in.
                doAfterTextChanged {
                    if (!isUpdating && !it.isNullOrEmpty())
                        // The coroutine runs in the view lifecycle's scope, so it is cancelled
                        // when this fragment's view is destroyed.
                        viewLifecycleOwner.lifecycleScope.launch { PasscodeDelayedCoroutine(viewModel, readPasscode()) }
                }

                onFocusChangeListener =
                    View.OnFocusChangeListener { _, hasFocus ->
                        if (!isUpdating && hasFocus && binding.passcodeChar3Et.text.isNullOrBlank())
                            binding.passcodeChar3Et.requestFocus()
                    }
                setOnTouchListener { _, _ ->
                    if (isUpdating || !binding.passcodeChar4Et.text.isNullOrBlank()) {
                        return@setOnTouchListener false
                    }

                    if (binding.passcodeChar3Et.text.isNullOrBlank()) {
                        binding.passcodeChar3Et.requestFocus()
                        return@setOnTouchListener true
                    }

                    false
                }

                setOnKeyListener { _, keyCode, event ->
                    if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN &&
                        binding.passcodeChar4Et.text.isNullOrEmpty()
                    ) {
                        binding.passcodeChar3Et.setText("")
                        binding.passcodeChar3Et.requestFocus()
                        true
                    } else false
                }

                transformationMethod = PasswordBulletTransformation
            }
            // The button submits whatever the fields hold at that moment, which may be fewer than
            // four characters.
            passcodeActionButtonTv.setDebouncedClickListener {
                viewModel.onActionBtnClick(passCode = readPasscode())
            }
        }
    }

    /**
     * Listeners see isUpdating as true only for the duration of action.
     */
    private fun runWhileUpdating(action: () -> Unit) {
        isUpdating = true
        action()
        isUpdating = false
    }

    /**
     * Each field is trimmed and the results are joined in order. For example, "1", " 2 ", "3" and
     * "4" give "1234", and an empty field adds nothing.
     */
    private fun readPasscode(): String =
        binding.passcodeChar1Et.text?.trim().toString() + binding.passcodeChar2Et.text?.trim()
            .toString() + binding.passcodeChar3Et.text?.trim().toString() + binding.passcodeChar4Et.text?.trim()

    override fun isDrawerEnabled() = false

    /**
     * Each stream is handed to PasscodeUiLambda with its own index. Index 2 is reached through
     * showErrorNotice instead, after the input has been cleared.
     */
    override fun onBindLiveData() {
        super.onBindLiveData()
        with(viewModel) {
            observe(navigationRequests, PasscodeUiLambda(0, this@PasscodeFragment))
            observe(screenState, PasscodeUiLambda(1, this@PasscodeFragment))
            observe(errorEvent) { error ->
                clearInput()
                // Input is cleared for every error event, but the notice is shown only for a
                // non-null value.
                error?.let { showErrorNotice(message = it) }
            }
            observe(successEvent, PasscodeUiLambda(3, this@PasscodeFragment))
            observe(messageState, PasscodeUiLambda(4, this@PasscodeFragment))
        }
    }

    /**
     * This matches the first field's touch reset but can be called from observers. Focus is
     * requested after the flag drops, so the focus guards are active again.
     */
    fun clearInput() {
        runWhileUpdating {
            binding.passcodeChar1Et.setText("")
            binding.passcodeChar2Et.setText("")
            binding.passcodeChar3Et.setText("")
            binding.passcodeChar4Et.setText("")
        }

        binding.passcodeChar1Et.requestFocus()
    }

    /** A wrong or mismatched code shakes and tints the digit row; false restores the tint. */
    private fun showErrorNotice(message: Boolean) = PasscodeUiLambda(2, this).invoke(message)

    override fun onPause() {
        keyboardListener?.let {
            // The layout listener is removed before super.onPause and re-added after
            // super.onResume, so it runs only while the fragment is resumed.
            it.view.viewTreeObserver.removeOnGlobalLayoutListener(it.globalLayoutListener)
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        keyboardListener?.let {
            it.view.viewTreeObserver
                .addOnGlobalLayoutListener(it.globalLayoutListener)
        }
    }

    /**
     * Under androidx.biometric, a prompt that does not allow device credentials needs negative
     * button text, or build() throws.
     */
    fun showBiometricPrompt() {
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(translate(R.string.i18n_passcode_enter_touch))
            .setNegativeButtonText(translate(R.string.i18_common_cancel))
            .build()
        biometricPrompt.authenticate(promptInfo)
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
