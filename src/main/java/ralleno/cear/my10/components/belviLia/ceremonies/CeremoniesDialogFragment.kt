/*
 * Shows a dialog where the user records one ceremony for a disciple: a date, a person and a place,
 * with titles, hints and button labels picked by the ceremony type passed in navigation arguments.
 * The fragment builds its view binding by hand, starts loading the disciple in its own view model,
 * and fills the inputs from that view model's one-shot LiveData. Date picks, clears and text edits
 * go back to the view model, and each change refreshes the Done button, which is enabled only
 * while all three inputs hold text. Saving sets the completion flag and closes the dialog, and
 * onDismiss then reports the result and ceremony type to a shared view model.
 */
package ralleno.cear.my10.components.belviLia.ceremonies

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.Keep
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatButton
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import app.ceremony.state.CeremoniesDialogFragmentArgs
import androidx.lifecycle.viewModelScope
import app.ceremony.state.CeremonyDialogViewModel
import app.ceremony.state.CeremonyLoadCoroutine
import app.ceremony.state.SetCeremonyDateJob
import app.ceremony.state.saveCeremonyFlagJob
import org.adventist.cear.my10.databinding.DialogDiscipleCeremoniesBinding as PasscodeBinding
import extensions.setDebouncedClickListener

import ralleno.localization.i18n.I18n

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.adventist.cear.my10.R

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

import java.util.Calendar

@SuppressLint("DefaultLocale")
class CeremoniesDialogFragment : DialogFragment() {

    private lateinit var binding: PasscodeBinding
    /**
     * Stays false unless the save callback runs, so closing by Cancel or by any other dismissal
     * reports false to the shared view model.
     */
    private var isCompleted: Boolean = false
    private val i18n: I18n by inject()
    private val args: CeremoniesDialogFragmentArgs by navArgs()
    /**
     * Scoped to this dialog by Koin, so it holds the disciple being edited only while the dialog
     * lives.
     */
    private val viewModel: CeremonyViewModel by viewModel()
    /**
     * Shared with the hosting activity through Koin, so the result sent in onDismiss reaches a
     * view model that outlives this dialog.
     */
    private val stateViewModel: CeremonyDialogViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {

        // The layout's root must be a LinearLayout, because it is cast to one when the binding is
        // built below.
        val dialogView = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_disciple_ceremonies, container, false)

        // Binds every child view and reports the first one that is missing
        var missingId = R.id.disciple_ceremonies_cancel_btn
        // missingId is updated before each lookup, so when any lookup returns null the label exits
        // with missingId still holding the ID that failed.
        run bind@{
            val id1 = dialogView.findViewById<AppCompatButton>(missingId) ?: return@bind
            missingId = R.id.disciple_ceremonies_date_clear
            val id2 = dialogView.findViewById<ImageView>(missingId) ?: return@bind
            missingId = R.id.disciple_ceremonies_date_et
            val id3 = dialogView.findViewById<TextInputEditText>(missingId) ?: return@bind
            missingId = R.id.disciple_ceremonies_done_btn
            val id4 = dialogView.findViewById<AppCompatButton>(missingId) ?: return@bind
            missingId = R.id.disciple_ceremonies_first_til
            val id5 = dialogView.findViewById<TextInputLayout>(missingId) ?: return@bind
            missingId = R.id.disciple_ceremonies_second_til
            val id6 = dialogView.findViewById<TextInputLayout>(missingId) ?: return@bind
            missingId = R.id.disciple_ceremonies_subtitle_tv
            val id7 = dialogView.findViewById<TextView>(missingId) ?: return@bind
            missingId = R.id.disciple_ceremonies_third_til
            val id8 = dialogView.findViewById<TextInputLayout>(missingId) ?: return@bind
            missingId = R.id.disciple_ceremonies_title_tv
            val id9 = dialogView.findViewById<TextView>(missingId) ?: return@bind
            this.binding = PasscodeBinding(
                dialogView as LinearLayout,
                id1,
                id2,
                id3,
                id4,
                id5,
                id6,
                id7,
                id8,
                id9
            )

            // run is inline, so this return leaves onCreateView itself; the throw below is reached
            // only when one of the nine lookups failed.
            return dialogView
        }
        val resourceName = dialogView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }


    /**
     * The text of the string resource is used as the key given to i18n.t, and its result is what
     * the dialog shows.
     */
    private fun translatedString(@StringRes string: Int) : String {
        return i18n.t(getString(string))
    }


    /**
     * Keeps the enum and its constants from being removed or renamed when the code is shrunk.
     */
    @Keep
    enum class StringField {
        SECOND_FIELD,
        THIRD_FIELD
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        val id = args.discipleId
        val discipleType = args.type

        // Must be set before any text change reaches updateField, which reads this lateinit
        // property and would throw if it were unset.
        viewModel.type = discipleType
        // Loading runs on the IO dispatcher; the observers registered below are what put loaded
        // values into the inputs.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            CeremonyLoadCoroutine(viewModel, id, discipleType).load()
        }

        // TEXTS DEPENDING ON CEREMONY TYPE ...
        binding.discipleCeremoniesTitleTv.text = when (discipleType) {
            CeremonyType.BAPTISED -> translatedString(R.string.i18n_profile_progress_baptized_title)
            CeremonyType.DEDICATED -> translatedString(R.string.i18n_profile_progress_dedicated_title)
            CeremonyType.COMMISSIONED -> translatedString(R.string.i18n_profile_progress_commissioned_title)
        }
        binding.discipleCeremoniesSubtitleTv.text = when (discipleType) {
            CeremonyType.BAPTISED -> translatedString(R.string.i18n_profile_progress_baptized_description)
            CeremonyType.DEDICATED -> translatedString(R.string.i18n_profile_progress_dedicated_description)
            CeremonyType.COMMISSIONED -> translatedString(R.string.i18n_profile_progress_commissioned_description)
        }

        binding.discipleCeremoniesFirstTil.hint = when (discipleType) {
            CeremonyType.BAPTISED -> translatedString(R.string.i18n_profile_progress_baptized_hint_date)
            CeremonyType.DEDICATED -> translatedString(R.string.i18n_profile_progress_dedicated_hint_date)
            CeremonyType.COMMISSIONED -> translatedString(R.string.i18n_profile_progress_commissioned_hint_date)
        }

        binding.discipleCeremoniesSecondTil.hint = when (discipleType) {
            CeremonyType.BAPTISED -> translatedString(R.string.i18n_profile_progress_baptized_hint_person)
            CeremonyType.DEDICATED -> translatedString(R.string.i18n_profile_progress_dedicated_hint_person)
            CeremonyType.COMMISSIONED -> translatedString(R.string.i18n_profile_progress_commissioned_hint_person)
        }

        binding.discipleCeremoniesThirdTil.hint = when (discipleType) {
            CeremonyType.BAPTISED -> translatedString(R.string.i18n_profile_progress_baptized_hint_church_android)
            CeremonyType.DEDICATED -> translatedString(R.string.i18n_profile_progress_dedicated_hint_group_android)
            CeremonyType.COMMISSIONED -> translatedString(R.string.i18n_profile_progress_commissioned_hint_ministry_android)
        }

        binding.discipleCeremoniesDoneBtn.text = when (discipleType) {
            CeremonyType.BAPTISED -> translatedString(R.string.i18n_profile_progress_baptized_button)
            CeremonyType.DEDICATED -> translatedString(R.string.i18n_profile_progress_dedicated_button)
            CeremonyType.COMMISSIONED -> translatedString(R.string.i18n_profile_progress_commissioned_button)
        }

        binding.discipleCeremoniesCancelBtn.text = when (discipleType) {
            CeremonyType.BAPTISED -> translatedString(R.string.i18n_profile_progress_babtized_cancel)
            CeremonyType.DEDICATED -> translatedString(R.string.i18n_profile_progress_dedicated_cancel)
            CeremonyType.COMMISSIONED -> translatedString(R.string.i18n_profile_progress_commissioned_cancel)
        }
        // END TEXTS DEPENDING ON CEREMONY TYPE ...

        with (viewModel) {
            // The value is cast to String, so this field is expected to carry text already
            // formatted for display rather than a date object.
            firstField.observe(viewLifecycleOwner, Observer { date ->
                binding.discipleCeremoniesFirstTil.editText?.setText(date as String)
            })

            secondField.observe(viewLifecycleOwner, Observer { name ->
                binding.discipleCeremoniesSecondTil.editText?.setText(name as String)
            })

            thirdField.observe(viewLifecycleOwner, Observer { church ->
                binding.discipleCeremoniesThirdTil.editText?.setText(church as String)
            })

            // The emitted value is ignored; any emission only refreshes the Done button.
            fourthField.observe(viewLifecycleOwner, Observer { _ ->
                updateDoneButton(this@CeremoniesDialogFragment)
            })
        }

        with (binding) {
            discipleCeremoniesDateEt.setDebouncedClickListener {
                updateDoneButton(this@CeremoniesDialogFragment)
                // The picker opens on today's date, not on the date already in the field.
                val calendar = Calendar.getInstance()
                DatePickerDialog(
                    requireContext(),
                    { _, year, month, day ->
                        discipleCeremoniesDateEt.setText(String.format("%02d/%02d/%d", day, month + 1, year))
                        updateDoneButton(this@CeremoniesDialogFragment)
                        // set(year, month, day) leaves the time-of-day fields as they were from
                        // getInstance(), so the stored date carries the current clock time.
                        val date = Calendar.getInstance().apply { set(year, month, day) }.time
                        viewModel.viewModelScope.launch(Dispatchers.IO) { SetCeremonyDateJob(viewModel, date, null).invoke(this, null) }
                    },
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)
                ).show()
            }

            discipleCeremoniesDateClear.setDebouncedClickListener {
                // Emptying the text also makes the first input empty, so the refresh below
                // disables Done.
                discipleCeremoniesDateEt.setText("")
                viewModel.viewModelScope.launch(Dispatchers.IO) { SetCeremonyDateJob(viewModel, null, null).invoke(this, null) }
                updateDoneButton(this@CeremoniesDialogFragment)
            }

            // The TextWatcher also fires when the observer above sets loaded text, so loaded
            // values pass through updateField as well as typed ones.
            discipleCeremoniesSecondTil.editText?.addTextChangedListener { text ->
                viewModel.updateField(StringField.SECOND_FIELD, text.toString())
                updateDoneButton(this@CeremoniesDialogFragment)
            }

            discipleCeremoniesThirdTil.editText?.addTextChangedListener { text ->
                viewModel.updateField(StringField.THIRD_FIELD, text.toString())
                updateDoneButton(this@CeremoniesDialogFragment)
            }

            // isCompleted is not touched here, so onDismiss reports false for a cancel.
            discipleCeremoniesCancelBtn.setDebouncedClickListener {
                updateDoneButton(this@CeremoniesDialogFragment)
                dismiss()
            }

            discipleCeremoniesDoneBtn.setDebouncedClickListener {
                updateDoneButton(this@CeremoniesDialogFragment)
                // The ceremony is marked done and saved, then the dialog closes. isCompleted must be
                // set before dismiss(), because onDismiss reads it.
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    viewModel.saveCeremonyFlagJob(true) {
                        isCompleted = true
                        dismiss()
                    }
                }
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The shared view model, the flag and the type are copied into locals so the launched
        // coroutine reads values fixed at dismissal.
        val state = stateViewModel
        val isUpdated = isCompleted
        val ceremonyType = args.type
        state.viewModelScope.launch(Dispatchers.IO) {
            state.onCeremonyDialogResult(isUpdated, ceremonyType)
        }

        // Hides any soft keyboard left open by the text inputs before the dialog goes away.
        val inputMethodManager =
            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(this.view?.windowToken, 0)

        super.onDismiss(dialog)
    }

    companion object {
        /**
         * Example: a date and a person filled but an empty place gives false, so Done is disabled
         * and drawn at half opacity; once all three inputs hold text it is enabled at full
         * opacity. Each input's editText is read, and a missing one counts as empty.
         */
        fun updateDoneButton(fragment: CeremoniesDialogFragment): Boolean {
            val text1 = fragment.binding.discipleCeremoniesFirstTil.editText?.text
            val text2 = fragment.binding.discipleCeremoniesSecondTil.editText?.text
            val text3 = fragment.binding.discipleCeremoniesThirdTil.editText?.text
            val doneChecked =
                !text1.isNullOrEmpty() && !text2.isNullOrEmpty() && !text3.isNullOrEmpty()
            fragment.binding.discipleCeremoniesDoneBtn.isEnabled = doneChecked
            fragment.binding.discipleCeremoniesDoneBtn.alpha = if (doneChecked) 1.0f else 0.5f
            return doneChecked
        }

        const val DEFAULT_INDEX = 0
    }
}
