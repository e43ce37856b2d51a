package ralleno.cear.my10.components.passcode

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the passcode destination (nav_graph): isResetPasscode is set when settings opens
 * the screen to change the passcode.
 */
data class PasscodeFragmentArgs(val isResetPasscode: Boolean = false) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = PasscodeFragmentArgs(bundle.getBoolean("isResetPasscode", false))
    }
}
