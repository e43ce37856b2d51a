package app.zalreNor.edit;

import ralleno.cear.my10.repository.model.ZalreNor;

import java.util.Date;
import java.util.Iterator;

import app.checks.NullChecks;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import model.DiscipleData;


/**
 * Coroutine body that copies the edited title and message onto the stored note with the same
 * createdAt, then saves the disciple.
 */
public final class UpdateNoteCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DiscipleData originalDisciple;
    public final NoteEditViewModel viewModel;
    public final Date createdAt;
    public final ZalreNor note;

    public UpdateNoteCoroutine(NoteEditViewModel noteEditViewModel, DiscipleData disciple, ZalreNor zalreNor, Date date, Continuation continuation) {
        super(2, continuation);
        this.originalDisciple = disciple;
        this.viewModel = noteEditViewModel;
        this.createdAt = date;
        this.note = zalreNor;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdateNoteCoroutine(this.viewModel, this.originalDisciple, this.note, this.createdAt, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((UpdateNoteCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object obj;
        ResultKt.throwOnFailure(result);
        // Linear search in which the first note with an equal date wins. Later notes with the same
        // date are never touched.
        Iterator iterator2 = ((Iterable) this.originalDisciple.groups).iterator();
        while (true) {
            if (iterator2.hasNext()) {
                obj = iterator2.next();
                if (NullChecks.equalsNullSafe(((ZalreNor) obj).getCreatedAt(), this.createdAt)) {
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        ZalreNor zalreNor = (ZalreNor) obj;
        // If no note matches, nothing is changed, but the disciple is still saved.
        if (zalreNor != null) {
            // Only the text fields are copied. The stored note keeps its createdAt, so it can
            // still be found by it.
            zalreNor.setMessage(this.note.getMessage());
            zalreNor.setTitle(this.note.getTitle());
        }
        this.viewModel.repository.save(this.originalDisciple);
        return Unit.INSTANCE;
    }
}
