/*
 * Suspend lambda that writes a boolean under isTouchIdAddedKey during a preferences edit. The flag
 * is captured once. create copies it into a new instance whose result holds the MutablePreferences
 * being edited. invoke runs create and then invokeSuspend with Unit.
 */
package app.flow;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SaveTouchIdAddedAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object result;
    public final boolean value;

    public SaveTouchIdAddedAction(boolean value, Continuation continuation) {
        super(2, continuation);
        this.value = value;
    }

    public final Continuation create(Object result, Continuation continuation) {
        SaveTouchIdAddedAction action = new SaveTouchIdAddedAction(this.value, continuation);
        action.result = result;
        return action;
    }

    public final Object invoke(Object p1, Object p2) {
        return ((SaveTouchIdAddedAction) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object outcome) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        // The failure is rethrown before setting the key. On success, only isTouchIdAddedKey
        // changes, and Unit is returned.
        ResultKt.throwOnFailure(outcome);
        ((MutablePreferences) this.result).set(UserPreferences.isTouchIdAddedKey, this.value);
        return Unit.INSTANCE;
    }
}
