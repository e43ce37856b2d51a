/*
 * Suspend lambda that writes a boolean under isTutorialViewedKey during a preferences edit. The
 * flag is captured at construction. create builds a fresh copy and keeps its MutablePreferences
 * argument in result. invoke chains create with invokeSuspend and returns that result.
 */
package app.flow;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SaveTutorialViewedAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object result;
    public final boolean value;

    public SaveTutorialViewedAction(boolean value, Continuation continuation) {
        super(2, continuation);
        this.value = value;
    }

    public final Continuation create(Object result, Continuation continuation) {
        SaveTutorialViewedAction action = new SaveTutorialViewedAction(this.value, continuation);
        action.result = result;
        return action;
    }

    public final Object invoke(Object p1, Object p2) {
        return ((SaveTutorialViewedAction) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object outcome) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        // A failed outcome is rethrown here. Only after that check is the flag written to the
        // edited preferences.
        ResultKt.throwOnFailure(outcome);
        ((MutablePreferences) this.result).set(UserPreferences.isTutorialViewedKey, this.value);
        return Unit.INSTANCE;
    }
}
