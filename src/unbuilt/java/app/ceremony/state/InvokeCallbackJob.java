/*
 * Runs an optional no-argument callback once when the coroutine starts; a null callback makes the
 * run do nothing. The body never suspends, so a start finishes in a single invokeSuspend call.
 */
package app.ceremony.state;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import com.bumptech.glide.e_2;

public final class InvokeCallbackJob extends SuspendLambda implements Function2 {
    public final Function0 callback;

    public InvokeCallbackJob(Function0 callback, Continuation completion) {
        super(2, completion);
        this.callback = callback;
    }

    /**
     * Each start gets its own instance that shares the same callback reference.
     */
    @Override
    public final Continuation create(Object scope, Continuation completion) {
        return new InvokeCallbackJob(callback, completion);
    }

    /**
     * Returns Unit whatever the body yields, and the callback's own return value is dropped.
     */
    @Override
    public final Object invoke(Object scope, Object completion) {
        InvokeCallbackJob job = (InvokeCallbackJob)create((CoroutineScope)scope, (Continuation)completion);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        e_2.Q(result);
        Function0 callback = this.callback;
        if (callback != null) callback.invoke();
        return Unit.INSTANCE;
    }
}
