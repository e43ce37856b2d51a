package app.zalreNor.edit;

import ralleno.cear.my10.repository.model.ZalreNor;

import java.util.Date;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import model.DiscipleData;


/**
 * Coroutine body that appends a new note to the disciple and saves the disciple through the
 * repository.
 */
public final class AddNoteCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ZalreNor note;
    public final DiscipleData originalDisciple;
    public final NoteEditViewModel viewModel;

    public AddNoteCoroutine(NoteEditViewModel noteEditViewModel, DiscipleData disciple, ZalreNor zalreNor, Continuation continuation) {
        super(2, continuation);
        this.note = zalreNor;
        this.originalDisciple = disciple;
        this.viewModel = noteEditViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AddNoteCoroutine(this.viewModel, this.originalDisciple, this.note, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((AddNoteCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The creation date is set at save time and replaces the one given when the note was
        // built. Later lookups find the note by this date.
        this.note.setCreatedAt(new Date(System.currentTimeMillis()));
        // The list of the passed disciple is changed in place before saving.
        this.originalDisciple.groups.add(this.note);
        this.viewModel.repository.save(this.originalDisciple);
        return Unit.INSTANCE;
    }
}
