/*
 * Backs the screen for adding a note to a disciple. initializeView binds the layout by hand, sets
 * the translated title, hints and button text, starts loading data for the disciple id taken from
 * the navigation arguments, and attaches text watchers and click listeners. onBindLiveData then
 * subscribes observers to the view model's navigation, disciple-state and save streams. Every
 * watcher, listener and observer is created with this fragment and an integer that differs between
 * use sites of the same class.
 */
package ralleno.cear.my10.components.discipleEditNote

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBindings
import com.google.android.material.textfield.TextInputLayout
import app.base.BaseFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.zalreNor.edit.DiscipleEditNoteArgs
import app.zalreNor.edit.DiscipleEditNoteClickListener
import app.zalreNor.edit.LoadMissionCoroutine
import app.zalreNor.edit.NoteEditObserver
import app.zalreNor.edit.NoteEditViewModel
import app.zalreNor.edit.NoteTextWatcher
import org.adventist.cear.my10.R
import org.adventist.cear.my10.databinding.FragmentDiscipleEditNoteBinding as FragmentEditBinding
import utils.FragmentUtils

class DiscipleEditNoteFragment(@JvmField val viewModel: NoteEditViewModel) : BaseFragment(R.layout.fragment_disciple_edit_note, null) {

    lateinit var binding: FragmentEditBinding
    /**
     * navArgs reads the fragment's arguments lazily on first access and throws if none were set,
     * so the fragment must be reached through navigation carrying a discipleId.
     */
    val args: DiscipleEditNoteArgs by navArgs()

    override fun initializeView(view: View) {
        // Resolve the layout's views one by one; the id of the first missing one is reported.
        var missingId = R.id.edit_note_back
        val editNoteBack = ViewBindings.findChildViewById<ImageView>(view, R.id.edit_note_back)
        if (editNoteBack != null) {
            missingId = R.id.edit_note_error_title_iv
            val editNoteErrorTitleIv = ViewBindings.findChildViewById<ImageView>(view, R.id.edit_note_error_title_iv)
            if (editNoteErrorTitleIv != null) {
                missingId = R.id.edit_note_header
                val editNoteHeader = ViewBindings.findChildViewById<CardView>(view, R.id.edit_note_header)
                if (editNoteHeader != null) {
                    missingId = R.id.edit_note_input_message
                    val editNoteInputMessage = ViewBindings.findChildViewById<TextInputLayout>(view, R.id.edit_note_input_message)
                    if (editNoteInputMessage != null) {
                        missingId = R.id.edit_note_input_title
                        val editNoteInputTitle = ViewBindings.findChildViewById<TextInputLayout>(view, R.id.edit_note_input_title)
                        if (editNoteInputTitle != null) {
                            missingId = R.id.edit_note_save
                            val editNoteSave = ViewBindings.findChildViewById<TextView>(view, R.id.edit_note_save)
                            if (editNoteSave != null) {
                                missingId = R.id.edit_note_title
                                val editNoteTitle = ViewBindings.findChildViewById<TextView>(view, R.id.edit_note_title)
                                if (editNoteTitle != null) {
                                    // The root must be a ConstraintLayout; any other root type
                                    // throws ClassCastException here.
                                    binding = FragmentEditBinding(
                                        view as ConstraintLayout, editNoteBack, editNoteErrorTitleIv, editNoteHeader,
                                        editNoteInputMessage, editNoteInputTitle, editNoteSave, editNoteTitle
                                    )
                                    // Labels are set only after binding exists. editNoteTitle and
                                    // binding.editNoteTitle are the same view.
                                    editNoteTitle.text = translate(R.string.i18_add_note_title)
                                    binding.editNoteInputTitle.hint = translate(R.string.i18_input_hint_title)
                                    binding.editNoteInputMessage.hint = translate(R.string.i18_input_hint_message)
                                    binding.editNoteSave.text = translate(R.string.i18_button_add_note)
                                    val discipleId = args.discipleId
                                    // The load runs on the IO dispatcher in viewModelScope, so it
                                    // outlives this view. A new load starts each time
                                    // initializeView runs.
                                    viewModel.viewModelScope.launch(Dispatchers.IO) { LoadMissionCoroutine(viewModel, discipleId) }

                                    // editText is nullable on TextInputLayout; without an inner
                                    // EditText, no watcher is attached and nothing fails. The
                                    // title field uses kind 0 and the message field kind 1.
                                    binding.editNoteInputTitle.editText?.addTextChangedListener(
                                        NoteTextWatcher(this, 0)
                                    )
                                    binding.editNoteInputMessage.editText?.addTextChangedListener(
                                        NoteTextWatcher(this, 1)
                                    )

                                    // Save uses kind 0 and back uses kind 1 of the same listener
                                    // class.
                                    binding.editNoteSave.setOnClickListener(DiscipleEditNoteClickListener(this, 0))
                                    binding.editNoteBack.setOnClickListener(DiscipleEditNoteClickListener(this, 1))
                                    return
                                }
                            }
                        }
                    }
                }
            }
        }
        // As in the chain above, missingId holds the id set just before the lookup that returned
        // null.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * The base class binds its own LiveData first. Each of the three streams then gets a
     * NoteEditObserver with its own kind, 0 to 2.
     */
    override fun onBindLiveData() {
        super.onBindLiveData()
        FragmentUtils.observe(this, viewModel.navigationRequests, NoteEditObserver(this, 0))
        FragmentUtils.observe(this, viewModel.discipleState, NoteEditObserver(this, 1))
        FragmentUtils.observe(this, viewModel.saveEvent, NoteEditObserver(this, 2))
    }

}
