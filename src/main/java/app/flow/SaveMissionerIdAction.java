/*
 * Suspend lambda that writes a long under missionerIdKey during a preferences edit. The value is
 * captured once. create makes a copy holding the same value and keeps its first argument, the
 * MutablePreferences, in result. invoke runs create followed by invokeSuspend.
 */
package app.flow;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SaveMissionerIdAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object result;
    public final long value;

    public SaveMissionerIdAction(long value, Continuation continuation) {
        super(2, continuation);
        this.value = value;
    }

    public final Continuation create(Object result, Continuation continuation) {
        SaveMissionerIdAction action = new SaveMissionerIdAction(this.value, continuation);
        action.result = result;
        return action;
    }

    public final Object invoke(Object p1, Object p2) {
        return ((SaveMissionerIdAction) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object outcome) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        // A failure outcome is rethrown here before the long is written. Because the value field
        // is a primitive, the key always receives a number.
        ResultKt.throwOnFailure(outcome);
        ((MutablePreferences) this.result).set(UserPreferences.missionerIdKey, this.value);
        return Unit.INSTANCE;
    }
}
