/*
 * Copies what the user types into the view model's note. fieldIndex 0 writes the title and also
 * clears the title error state; any other value writes the message. Only afterTextChanged does
 * work, and the other two callbacks are empty.
 */
package app.zalreNor.edit;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ImageView;

import com.google.android.material.textfield.TextInputLayout;

import org.adventist.cear.my10.databinding.FragmentDiscipleEditNoteBinding;

import app.checks.NullChecks;

import ralleno.cear.my10.components.discipleEditNote.DiscipleEditNoteFragment;
import ralleno.cear.my10.repository.model.ZalreNor;

public final class NoteTextWatcher implements TextWatcher {
    // 0 watches the title input, any other value the message input
    public final int fieldIndex;
    public final DiscipleEditNoteFragment fragment;

    public NoteTextWatcher(DiscipleEditNoteFragment fragment, int fieldIndex) {
        this.fieldIndex = fieldIndex;
        this.fragment = fragment;
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        switch (this.fieldIndex) {
            case 0: {
                FragmentDiscipleEditNoteBinding binding = this.fragment.binding;
                if (binding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                ((TextInputLayout) binding.editNoteInputTitle).setHintEnabled(true);
                FragmentDiscipleEditNoteBinding binding2 = this.fragment.binding;
                if (binding2 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                ((TextInputLayout) binding2.editNoteInputTitle).setErrorEnabled(false);
                FragmentDiscipleEditNoteBinding binding3 = this.fragment.binding;
                if (binding3 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                ((ImageView) binding3.editNoteErrorTitleIv).setVisibility(8);
                String title = String.valueOf(editable);
                // The note is changed in place and the LiveData value is not set again, so
                // observers of note get no update from typing.
                Object note = this.fragment.viewModel.note.getValue();
                // This fails if the view model's note has been set to null.
                NullChecks.checkNotNull(note);
                ((ZalreNor) note).setTitle(title);
                return;
            }
            default: {
                // Message edits only update the note; they leave the error state alone.
                String message = String.valueOf(editable);
                Object note = this.fragment.viewModel.note.getValue();
                NullChecks.checkNotNull(note);
                ((ZalreNor) note).setMessage(message);
                return;
            }
        }
    }
}
