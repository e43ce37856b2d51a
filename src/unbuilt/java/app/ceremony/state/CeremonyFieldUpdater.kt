/*
 * Applies a value delivered to a callback onto the ceremonies dialog, with kind deciding what the
 * value is. Kinds 0 and 1 take a Date for the date field, kinds 2 and 3 take text for the second
 * and third fields, and any other kind takes a Boolean into suppressChanges. Each field update
 * ends by calling hasChanges and ignores its result.
 */
package app.ceremony.state

import android.widget.ImageView
import com.google.android.material.textfield.TextInputLayout
import ralleno.cear.my10.components.belviLia.ceremonies.CeremoniesDialogFragment
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import app.util.formatDate
import app.util.show

internal class CeremonyFieldUpdater(
    private val fragment: CeremoniesDialogFragment,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            // Kind 0 casts to a non-null Date, so a null value throws here, while kind 1 accepts
            // null.
            0 -> updateDateField(value as Date)
            1 -> updateDateField(value as Date?)
            2, 3 -> updateTextField(value as String?)
            else -> fragment.suppressChanges = value as Boolean
        }
    }

    private fun updateTextField(text: String?) {
        when (kind) {
            2 -> {
                val editText = (fragment.binding.secondField as TextInputLayout).editText
                editText?.setText(text)
                fragment.hasChanges()
            }
            else -> {
                val editText = (fragment.binding.thirdField as TextInputLayout).editText
                editText?.setText(text)
                fragment.hasChanges()
            }
        }
    }

    private fun updateDateField(date: Date?) {
        when (kind) {
            // This is the date-picker result. It shows the formatted date, stores it in the view
            // model on IO without waiting, sets the selected date and shows the clear button.
            0 -> {
                val editText = (fragment.binding.dateField as TextInputLayout).editText
                editText?.setText(
                    formatDate(date!!, fragment.i18n.value).replaceFirstChar {
                        when {
                            it.isLowerCase() -> it.titlecase(Locale.getDefault())
                            else -> it.toString()
                        }
                    })
                fragment.viewModel.viewModelScope.launch(Dispatchers.IO) {
                    fragment.viewModel.setCeremonyDateJob(date)
                }
                fragment.viewModel.mutableSelectedDate.value = date
                (fragment.binding.discipleCeremoniesDateClear as ImageView).show()
                fragment.hasChanges()
            }
            else -> {
                // Kind 1 only refills the field, and a null date clears it. The clear button is
                // shown for a non-null date but never hidden here, and nothing is saved.
                val editText = (fragment.binding.dateField as TextInputLayout).editText
                editText?.setText(date?.run {
                    formatDate(this, fragment.i18n.value).replaceFirstChar {
                        when {
                            it.isLowerCase() -> it.titlecase(Locale.getDefault())
                            else -> it.toString()
                        }
                    }
                })
                if (date != null) {
                    (fragment.binding.discipleCeremoniesDateClear as ImageView).show()
                }
                fragment.hasChanges()
            }
        }
    }
}
