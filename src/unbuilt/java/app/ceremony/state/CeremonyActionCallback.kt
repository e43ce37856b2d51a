/*
 * Handles clicks in the ceremonies dialog, choosing the action by the kind passed in. Kind 0 hides
 * the keyboard and opens a date picker whose result goes to a CeremonyFieldUpdater of kind 0. Kind
 * 1 clears the chosen date. Kinds 2 and 3 call closeDialog with cancel and save both false. Any
 * other kind saves the ceremony flag as true when there are changes, and passes a kind 3 callback
 * as the save's completion, so the dialog closes on the main thread once the save returns.
 */
package app.ceremony.state

import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import com.google.android.material.textfield.TextInputLayout
import ralleno.cear.my10.components.belviLia.ceremonies.CeremoniesDialogFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.disciple.DatePickerFragment
import app.util.hide
import androidx.lifecycle.viewModelScope

internal class CeremonyActionCallback(
    private val fragment: CeremoniesDialogFragment,
    private val kind: Int
) : () -> Unit {

    override fun invoke() {
        handleClick()
    }

    private fun handleClick() {
        when (kind) {
            0 -> {
                fragment.requireActivity()
                    .getSystemService(InputMethodManager::class.java)
                    .hideSoftInputFromWindow(fragment.view?.windowToken, 0)
                val dateDialogFragment = DatePickerFragment.newInstance(fragment.viewModel.selectedDate.value)
                dateDialogFragment.showSafely(fragment.childFragmentManager)
                dateDialogFragment.listener = CeremonyFieldUpdater(
                    fragment = fragment,
                    kind = 0
                )
            }
            1 -> {
                (fragment.binding.dateField as TextInputLayout).editText?.text?.clear()
                (fragment.binding.discipleCeremoniesDateClear as ImageView).hide()
                // The stored date is cleared on the IO dispatcher without waiting, while the
                // selected date is reset at once on the calling thread.
                fragment.viewModel.viewModelScope.launch(Dispatchers.IO) {
                    fragment.viewModel.setCeremonyDateJob(null)
                }
                fragment.viewModel.mutableSelectedDate.value = null
                // If clearing the date leaves no changes, the flag is saved as false in the
                // background and suppressChanges is reset.
                if (!fragment.hasChanges()) {
                    fragment.viewModel.viewModelScope.launch(Dispatchers.IO) {
                        fragment.viewModel.saveCeremonyFlagJob(enabled = false)
                    }
                    fragment.suppressChanges = false
                }
            }
            2 -> {
                fragment.closeDialog(cancel = false, save = false)
            }
            3 -> {
                fragment.closeDialog(cancel = false, save = false)
            }
            else -> {
                if (fragment.hasChanges()) {
                    // suppressChanges is set before the save is launched, and the dialog is not
                    // closed until the kind 3 completion runs.
                    fragment.suppressChanges = true
                    fragment.viewModel.viewModelScope.launch(Dispatchers.IO) {
                        fragment.viewModel.saveCeremonyFlagJob(true, onComplete = CeremonyActionCallback(
                            fragment = fragment,
                            kind = 3
                        ))
                    }
                } else {
                    fragment.closeDialog(cancel = false, save = false)
                }
            }
        }

    }
}
