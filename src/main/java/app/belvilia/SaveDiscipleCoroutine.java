package app.belvilia;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;


import model.DiscipleData;

/**
 * Coroutine body that saves a disciple and publishes it. With no suspension point it finishes in
 * one call.
 */
public final class SaveDiscipleCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final BelviLiaViewModel viewModel;
    public final DiscipleData disciple;

    public SaveDiscipleCoroutine(BelviLiaViewModel belviLiaViewModel, DiscipleData discipleData, Continuation continuation) {
        super(2, continuation);
        this.viewModel = belviLiaViewModel;
        this.disciple = discipleData;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveDiscipleCoroutine(this.viewModel, this.disciple, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveDiscipleCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        BelviLiaViewModel belviLiaViewModel = this.viewModel;
        // Saved before publishing, so observers of mutableCheckedRequirements get the object only
        // after save() has returned.
        belviLiaViewModel.discipleRepo.save(this.disciple);
        belviLiaViewModel.getCheckedRequirements().postValue(this.disciple);
        return Unit.INSTANCE;
    }
}
