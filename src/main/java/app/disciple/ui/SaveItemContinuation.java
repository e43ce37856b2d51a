/*
 * Coroutine body that saves one DiscipleData through the view model's repository and then posts
 * that same object to the view model's mutableSaved. create copies the view model and item into a
 * new instance tied to a continuation. invoke builds that copy and runs its body at once.
 */
package app.disciple.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import model.DiscipleData;
import app.disciple.repository.DiscipleRepository;
import ui.OneShotLiveData;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

public final class SaveItemContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final DiscipleViewModel viewModel;
    public final DiscipleData item;

    public SaveItemContinuation(DiscipleViewModel viewModel, DiscipleData data, Continuation continuation) {
        // Arity 2 matches the scope and continuation that invoke receives.
        super(2, continuation);
        this.viewModel = viewModel;
        this.item = data;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if a failed Result was passed in; Unit passes through unchanged.
        ResultKt.throwOnFailure(obj);
        DiscipleRepository repository = this.viewModel.repository;
        DiscipleData discipleData = this.item;

        // Saving comes first, so if save throws, nothing is posted.
        repository.save(discipleData);

        OneShotLiveData mutableSaved = this.viewModel.mutableSaved;
        mutableSaved.postValue(discipleData);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        SaveItemContinuation saveItemContinuation = (SaveItemContinuation) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so its return value is dropped and Unit is returned directly.
        saveItemContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveItemContinuation(viewModel, item, continuation);
    }
}
