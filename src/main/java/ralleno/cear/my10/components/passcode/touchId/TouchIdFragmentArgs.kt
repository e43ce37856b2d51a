package ralleno.cear.my10.components.passcode.touchId

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the Touch ID destination (nav_graph): origin is the passcode screen's
 * isResetPasscode, so a change started from settings returns there.
 */
data class TouchIdFragmentArgs(@JvmField val origin: Boolean = false) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = TouchIdFragmentArgs(bundle.getBoolean("origin", false))
    }
}
