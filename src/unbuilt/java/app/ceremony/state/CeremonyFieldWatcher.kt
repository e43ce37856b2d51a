/*
 * Text watcher for the second or third text field of the ceremonies dialog, where fieldIndex 0
 * picks the second and any other value the third. Only afterTextChanged acts, and only while that
 * field has focus, so text set while the field lacks focus is not copied into the view model.
 */
package app.ceremony.state

import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.textfield.TextInputLayout
import ralleno.cear.my10.components.belviLia.ceremonies.CeremoniesDialogFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

internal class CeremonyFieldWatcher(
  private val fragment: CeremoniesDialogFragment,
  private val fieldIndex: Int
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
    override fun afterTextChanged(s: Editable?) {
        when (fieldIndex) {
            0 -> {
                val editText = (fragment.binding.secondField as TextInputLayout).editText
                if (editText?.hasFocus() == true) {
                    fragment.viewModel.setStringField(CeremoniesDialogFragment.StringField.SECOND_FIELD, s.toString())
                    // When the edit leaves no changes, the ceremony flag is saved as false on IO
                    // without waiting, and suppressChanges is cleared.
                    if (!fragment.hasChanges()) {
                        fragment.viewModel.viewModelScope.launch(Dispatchers.IO) {
                            fragment.viewModel.saveCeremonyFlagJob(enabled = false)
                        }
                        fragment.suppressChanges = false
                    }
                }
            }
            else -> {
                val editText = (fragment.binding.thirdField as TextInputLayout).editText
                if (editText?.hasFocus() == true) {
                    // Same steps as the second field, stored under THIRD_FIELD.
                    fragment.viewModel.setStringField(CeremoniesDialogFragment.StringField.THIRD_FIELD, s.toString())
                    if (!fragment.hasChanges()) {
                        fragment.viewModel.viewModelScope.launch(Dispatchers.IO) {
                            fragment.viewModel.saveCeremonyFlagJob(enabled = false)
                        }
                        fragment.suppressChanges = false
                    }
                }
            }
        }
    }
}
