/*
 * A coroutine body that refreshes the stage icons of one holder for one disciple. invoke builds a
 * fresh copy through create and runs its body straight away with Unit. The work therefore happens
 * synchronously on the caller's thread without ever suspending, and the result is always Unit.
 */
package app.disciple.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import model.DiscipleData;

public final class DiscipleLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DiscipleViewHolder2 $holder;
    public final DiscipleData $disciple;

    public DiscipleLoadCoroutine(DiscipleViewHolder2 discipleViewHolder, DiscipleData discipleData, Continuation continuation) {
        super(2, continuation);
        this.$holder = discipleViewHolder;
        this.$disciple = discipleData;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DiscipleLoadCoroutine(this.$holder, this.$disciple, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DiscipleLoadCoroutine coroutine = (DiscipleLoadCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before the holder is touched.
        ResultKt.throwOnFailure(result);
        this.$holder.updateStageIcons(this.$disciple);
        return Unit.INSTANCE;
    }
}
