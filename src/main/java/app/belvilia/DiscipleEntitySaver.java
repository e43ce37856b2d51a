/*
 * Coroutine body that stores one DiscipleData through the view model's discipleRepo and then posts
 * the same object to currentDisciple. create makes a fresh copy bound to the given continuation,
 * and invoke runs that copy's invokeSuspend at once with Unit.
 */
package app.belvilia;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

import model.DiscipleData;

public final class DiscipleEntitySaver extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final BelviLiaViewModel viewModel;
    public final DiscipleData disciple;

    public DiscipleEntitySaver(BelviLiaViewModel belviLiaViewModel, DiscipleData discipleData, Continuation continuation) {
        super(2, continuation);
        this.viewModel = belviLiaViewModel;
        this.disciple = discipleData;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new DiscipleEntitySaver(this.viewModel, this.disciple, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DiscipleEntitySaver) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any write happens.
        kotlin.ResultKt.throwOnFailure(result);
        this.viewModel.discipleRepo.save(this.disciple);
        // This post comes only after save returns, so a save that throws leaves currentDisciple
        // unposted.
        this.viewModel.currentDisciple.postValue(this.disciple);
        return kotlin.Unit.INSTANCE;
    }
}
