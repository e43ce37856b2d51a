/*
 * Builds the settings screen. initializeView resolves each child view by ID, wraps them in a
 * SettingsBinding and translates the labels. It then wires the language spinner and both buttons
 * to listener objects that receive this fragment. The change-password label is chosen by reading
 * the stored passcode synchronously before the screen is shown. Navigation comes from the view
 * model: onBindLiveData navigates whenever navigationDestination emits.
 */
package ralleno.cear.my10.components.settings

import android.view.View
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.base.BaseFragment
import app.directions.SettingsAction
import androidx.navigation.fragment.findNavController
import ralleno.cear.my10.components.widget.MaterialSpinner
import kotlinx.coroutines.runBlocking
import org.adventist.cear.my10.R
import app.settings.SettingsClickListener
import app.settings.SettingsItemSelectedListener
import app.settings.SettingsViewModel
import androidx.viewbinding.ViewBindings
import org.adventist.cear.my10.databinding.FragmentSettingsBinding as SettingsBinding
import utils.FragmentUtils

class SettingsFragment(
    viewModel: SettingsViewModel
) : BaseFragment(R.layout.fragment_settings, viewModel) {

    val settingsViewModel: SettingsViewModel = viewModel
    lateinit var binding: SettingsBinding
    /**
     * Set once when the fragment is constructed, so it keeps the language code in effect at that
     * moment even if i18n.currentLangCode changes later.
     */
    var langCode: String = i18n.currentLangCode

    override fun initializeView(view: View) {
        // Each lookup fails fast with a NullPointerException naming the missing resource, so a
        // layout without one of these IDs breaks here rather than at first use.
        val changePasswordButton = ViewBindings.findChildViewById<View>(view, R.id.settings_change_password_btn) as AppCompatButton?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.settings_change_password_btn)}")
        val languageSpinner = ViewBindings.findChildViewById<View>(view, R.id.settings_language_spinner) as MaterialSpinner?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.settings_language_spinner)}")
        val saveTextView = ViewBindings.findChildViewById<View>(view, R.id.settings_save_tv) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.settings_save_tv)}")
        val toolbar = ViewBindings.findChildViewById<View>(view, R.id.settings_tb) as Toolbar?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.settings_tb)}")
        val titleTextView = ViewBindings.findChildViewById<View>(view, R.id.settings_title_tv) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.settings_title_tv)}")

        // The root view is cast to CoordinatorLayout, so the layout's root must be one; otherwise
        // this throws ClassCastException.
        binding = SettingsBinding(
            view as CoordinatorLayout,
            changePasswordButton,
            languageSpinner,
            saveTextView,
            toolbar,
            titleTextView
        )
        translateTextView(titleTextView, R.string.i18_settings_settings_title)
        translateTextView(binding.settingsSaveTv as TextView, R.string.i18_settings_settings_language_save)
        val userRepository = settingsViewModel.sharedDataRepository.sharedDataDataSource
        // runBlocking waits for getPasscode on the calling thread. A non-blank passcode such as
        // "1234" selects the change-password label, while an empty or whitespace-only one selects
        // the add-password label.
        val resId = if (runBlocking { userRepository.getPasscode() }.isNotBlank()) {
            R.string.i18_settings_settings_changepassword
        } else {
            R.string.i18n_settings_settings_addpassword
        }
        translateTextView(binding.settingsChangePasswordBtn as AppCompatButton, resId)
        val context = requireContext()
        val languageNames = i18n.allLanguages.map { it.name }
        val adapter = ArrayAdapter(context, R.layout.item_spinner_dropdown, languageNames)
        // -1 when the current language is not among the available ones
        val selectedIndex = i18n.allLanguages.indexOfFirst { it.code == i18n.currentLangCode }
        adapter.setDropDownViewResource(R.layout.item_spinner_dropdown)
        val spinner = binding.settingsLanguageSpinner as MaterialSpinner
        val str = getString(R.string.i18_settings_settings_language)
        spinner.setHint(i18n.t(str))
        spinner.setAdapter(adapter)
        spinner.selectPosition(selectedIndex, true)
        // Every listener gets this fragment; the integer given to SettingsClickListener tells the
        // save action (0) apart from the change-password action (1).
        spinner.setOnItemSelectedListener(SettingsItemSelectedListener(this))
        (binding.settingsSaveTv as TextView).setOnClickListener(SettingsClickListener(this, 0))
        (binding.settingsChangePasswordBtn as AppCompatButton).setOnClickListener(SettingsClickListener(this, 1))
    }

    override fun onBindLiveData() {
        super.onBindLiveData()
        // The emitted value is ignored, so every emission navigates with the same SettingsAction.
        FragmentUtils.observe(this, settingsViewModel.navigationDestination) { findNavController().navigate(SettingsAction()) }
    }

    override fun setupActionBarWithDrawer(toolbar: Toolbar?, isHomeAsUp: Boolean) {
        // Both arguments are ignored: the toolbar always comes from the binding and the drawer
        // flag is forced to false. binding is lateinit and only assigned in initializeView, so
        // calling this earlier throws UninitializedPropertyAccessException.
        super.setupActionBarWithDrawer(binding.settingsTb as Toolbar, false)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
