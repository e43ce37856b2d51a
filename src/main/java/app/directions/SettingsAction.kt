package app.directions

import android.os.Bundle
import androidx.navigation.NavDirections
import org.adventist.cear.my10.R

/**
 * Settings to the passcode screen in reset mode, to add or change the passcode.
 */
class SettingsAction : NavDirections {
    override val actionId: Int = R.id.action_settingsFragment_to_passcodeFragment
    override val arguments: Bundle
        get() = Bundle().apply { putBoolean("isResetPasscode", true) }
}
