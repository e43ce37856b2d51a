/*
 * Handles settings taps in a mode fixed at construction: mode 0 switches the app language and
 * rebuilds the settings screen, and any other mode routes to the passcode screen through the
 * settings view model.
 */
package app.settings

import android.view.View
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import ralleno.cear.my10.components.settings.SettingsFragment
import ralleno.cear.my10.core.MainActivity
import java.util.Locale
import org.adventist.cear.my10.R

class SettingsClickListener(val fragment: SettingsFragment, val mode: Int) : View.OnClickListener {

    // Mode 0 applies the selected language, any other mode opens the passcode screen.
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                // Choosing the language that is already in use does nothing, so no rebuild
                // happens.
                if (fragment.i18n.currentLangCode != fragment.langCode) {
                    fragment.i18n.setCurrentLanguage(fragment.langCode)
                    Locale.setDefault(Locale(fragment.langCode))
                    (fragment.requireActivity() as MainActivity).updateBottomMenuTitles()
                    (fragment.requireActivity() as MainActivity).updateDrawerMenuTitles()
                    // Popping settingsFragment inclusively before navigating to it replaces the
                    // screen instead of stacking a second copy, so its views are created again
                    // with the new language.
                    val navOptions = NavOptions.Builder()
                        .setPopUpTo(R.id.settingsFragment, true)
                        .build()
                    fragment.findNavController().navigate(R.id.settingsFragment, null, navOptions)
                }
            }
            else -> {
                fragment.settingsViewModel.navigationDestination.value = R.id.passcodeFragment
            }
        }
    }

}
