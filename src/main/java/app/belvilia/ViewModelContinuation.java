package app.belvilia;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

import model.DiscipleData;

/**
 * Coroutine body that saves the disciple and publishes it to the view model.
 */
public final class ViewModelContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda
        implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final BelviLiaViewModel viewModel;
    public final DiscipleData entity;

    public ViewModelContinuation(BelviLiaViewModel viewModel, DiscipleData entity, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.entity = entity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each call builds a new instance holding the same view model and entity, bound to the
        // given continuation.
        ViewModelContinuation vContinuation = new ViewModelContinuation(this.viewModel, this.entity, continuation);
        return vContinuation;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        ViewModelContinuation vContinuation = (ViewModelContinuation) this.create((CoroutineScope) coroutineScope, (Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        vContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(value);
        // Save runs before publishing, so discipleHolder observers only see an entity after the
        // save call has returned; if save throws, nothing is published.
        this.viewModel.discipleRepo.save(this.entity);
        this.viewModel.currentDisciple.postValue(this.entity);
        return kotlin.Unit.INSTANCE;
    }
}
