package app.passcode

import android.os.Bundle
import androidx.navigation.NavDirections
import org.adventist.cear.my10.R

/**
 * Passcode screen to the Touch ID offer, handing on the passcode screen's reset flag as origin.
 */
data class PasscodeActionDirections(val argument: Boolean) : NavDirections {
    override val actionId: Int = R.id.action_passcodeFragment_to_touchIdFragment
    override val arguments: Bundle
        get() = Bundle().apply { putBoolean("origin", argument) }
}
