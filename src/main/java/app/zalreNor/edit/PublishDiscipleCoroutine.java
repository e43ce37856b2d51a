package app.zalreNor.edit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import model.DiscipleData;


/**
 * Coroutine body that posts the given disciple to the view model's discipleState. create() builds
 * a fresh copy with the same view model and disciple for each run.
 */
public final class PublishDiscipleCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NoteEditViewModel viewModel;
    public final DiscipleData disciple;

    public PublishDiscipleCoroutine(NoteEditViewModel noteEditViewModel, DiscipleData disciple, Continuation continuation) {
        super(2, continuation);
        this.viewModel = noteEditViewModel;
        this.disciple = disciple;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PublishDiscipleCoroutine(this.viewModel, this.disciple, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((PublishDiscipleCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        this.viewModel.discipleState.setValue(this.disciple);
        return Unit.INSTANCE;
    }
}
