/*
 * Suspend lambda that writes one int under filterDiscipleTermKey during a preferences edit. The
 * value is captured at construction. create builds a new instance with the same value and keeps
 * the MutablePreferences argument in result. invoke runs create and then invokeSuspend with Unit.
 */
package app.flow;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SaveFilterDiscipleTermAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object result;
    public final int value;

    public SaveFilterDiscipleTermAction(Continuation continuation, int value) {
        super(2, continuation);
        this.value = value;
    }

    public final Continuation create(Object result, Continuation continuation) {
        SaveFilterDiscipleTermAction action = new SaveFilterDiscipleTermAction(continuation, this.value);
        action.result = result;
        return action;
    }

    public final Object invoke(Object p1, Object p2) {
        return ((SaveFilterDiscipleTermAction) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object outcome) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        // A failure outcome is rethrown before the set call, so a failed resume leaves the key as
        // this lambda found it.
        ResultKt.throwOnFailure(outcome);
        ((MutablePreferences) this.result).set(UserPreferences.filterDiscipleTermKey, this.value);
        return Unit.INSTANCE;
    }
}
