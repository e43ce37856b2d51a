package app.disciple.ui;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that pushes one fixed disciples list into the view model; the same store and list
 * are reused on every run.
 */
public final class DiscipleSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DiscipleListViewModel store;
    public final List disciples;

    public DiscipleSyncCoroutine(DiscipleListViewModel store, List disciples, Continuation continuation) {
        super(2, continuation);
        this.store = store;
        this.disciples = disciples;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each continuation gets its own instance carrying the same store and list.
        return new DiscipleSyncCoroutine(this.store, this.disciples, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object contcoroutine) {
        DiscipleSyncCoroutine coroutine = (DiscipleSyncCoroutine) create((CoroutineScope) obj, (Continuation) contcoroutine);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend never returns a suspension marker here, so invoke always reports plain
        // unit to its caller.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    // Publishes the given disciples list to the view model.
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        store.mutableDisciples.setValue(disciples);
        return Unit.INSTANCE;
    }
}
