/*
 * Adds a new note to a disciple and saves it, as a coroutine body. The note is stamped with the
 * current time, appended to the disciple's groups, and the whole disciple is passed to the
 * repository.
 */
package app.zalreNor.edit;

import ralleno.cear.my10.repository.model.ZalreNor;

import java.util.Date;

import kotlinx.coroutines.CoroutineScope;

import lb.p_2;

import model.Disciple;

import za.m_2;

public final class AddNoteCoroutine extends eb.i_2 implements p_2 {
    public final ZalreNor note;
    public final Disciple originalDisciple;
    public final NoteEditViewModel viewModel;

    public AddNoteCoroutine(NoteEditViewModel noteEditViewModel, Disciple disciple, ZalreNor zalreNor, cb.e_2 continuation) {
        super(continuation, 2);
        this.note = zalreNor;
        this.originalDisciple = disciple;
        this.viewModel = noteEditViewModel;
    }

    @Override
    public final cb.e_2 create(Object obj, cb.e_2 continuation) {
        // Each run gets a fresh instance holding the same view model, disciple and note; obj is
        // not used.
        return new AddNoteCoroutine(this.viewModel, this.originalDisciple, this.note, continuation);
    }

    @Override // lb.p_2
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((AddNoteCoroutine) create((CoroutineScope) coroutineScope, (cb.e_2) continuation)).invokeSuspend(m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        com.bumptech.glide.e_2.Q(result);
        // This creation time later serves as the key for finding the note to edit, so it is set
        // before the note is stored.
        this.note.setCreatedAt(new Date(System.currentTimeMillis()));
        // The disciple's list is changed in place, and that same disciple is what gets saved.
        this.originalDisciple.groups.add(this.note);
        this.viewModel.repository.save(this.originalDisciple);
        return m_2.a;
    }
}
