/*
 * Edits an existing note of a disciple and saves the disciple, as a coroutine body. The note to
 * change is found by its creation date. Only its title and message are copied from the edited
 * note, so the stored creation date stays the same and the note can be found again by that key.
 */
package app.zalreNor.edit;

import ralleno.cear.my10.repository.model.ZalreNor;

import java.util.Date;
import java.util.Iterator;

import kotlinx.coroutines.CoroutineScope;

import lb.p_2;

import model.Disciple;

import za.m_2;

public final class UpdateNoteCoroutine extends eb.i_2 implements p_2 {
    public final Disciple originalDisciple;
    public final NoteEditViewModel viewModel;
    public final Date createdAt;
    public final ZalreNor note;

    public UpdateNoteCoroutine(NoteEditViewModel noteEditViewModel, Disciple disciple, ZalreNor zalreNor, Date date, cb.e_2 continuation) {
        super(continuation, 2);
        this.originalDisciple = disciple;
        this.viewModel = noteEditViewModel;
        this.createdAt = date;
        this.note = zalreNor;
    }

    @Override
    public final cb.e_2 create(Object obj, cb.e_2 continuation) {
        return new UpdateNoteCoroutine(this.viewModel, this.originalDisciple, this.note, this.createdAt, continuation);
    }

    @Override // lb.p_2
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((UpdateNoteCoroutine) create((CoroutineScope) coroutineScope, (cb.e_2) continuation)).invokeSuspend(m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object obj;
        com.bumptech.glide.e_2.Q(result);
        // The search stops at the first note whose creation date matches createdAt under va.d_2.f.
        // If the loop ends with no match, obj is null.
        Iterator iterator2 = ((Iterable) this.originalDisciple.groups).iterator();
        while (true) {
            if (iterator2.hasNext()) {
                obj = iterator2.next();
                if (va.d_2.f(((ZalreNor) obj).getCreatedAt(), this.createdAt)) {
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        ZalreNor zalreNor = (ZalreNor) obj;
        // When no note matches, nothing is changed, but the disciple is still saved below.
        if (zalreNor != null) {
            zalreNor.setMessage(this.note.getMessage());
            zalreNor.setTitle(this.note.getTitle());
        }
        // The whole disciple is saved, with the updated note inside its groups list.
        this.viewModel.repository.save(this.originalDisciple);
        return m_2.a;
    }
}
