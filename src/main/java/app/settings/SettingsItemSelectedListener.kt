package app.settings

import app.cycleview.OnItemSelectedListener
import ralleno.cear.my10.components.settings.SettingsFragment
import ralleno.cear.my10.components.widget.MaterialSpinner

/**
 * Keeps the language picked in the settings spinner until Save applies it.
 */
class SettingsItemSelectedListener(val fragment: SettingsFragment) : OnItemSelectedListener {
    override fun onItemSelected(parent: MaterialSpinner, position: Int) {
        fragment.langCode = fragment.i18n.allLanguages[position].code
    }

    override fun onNothingSelected(parent: MaterialSpinner) {
    }
}
