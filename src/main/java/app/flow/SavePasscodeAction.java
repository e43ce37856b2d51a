/*
 * Suspend lambda that writes a String under passcodeKey during a preferences edit. The value is
 * captured at construction. create builds a copy with the same string and stores the
 * MutablePreferences argument in result. invoke calls create and then invokeSuspend with Unit.
 */
package app.flow;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SavePasscodeAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object result;
    public final String value;

    public SavePasscodeAction(String value, Continuation continuation) {
        super(2, continuation);
        this.value = value;
    }

    public final Continuation create(Object result, Continuation continuation) {
        SavePasscodeAction action = new SavePasscodeAction(this.value, continuation);
        action.result = result;
        return action;
    }

    public final Object invoke(Object p1, Object p2) {
        return ((SavePasscodeAction) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object outcome) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        // A failed outcome is rethrown before the string is set. Whatever string was captured,
        // including an empty one, is written as given.
        ResultKt.throwOnFailure(outcome);
        ((MutablePreferences) this.result).set(UserPreferences.passcodeKey, this.value);
        return Unit.INSTANCE;
    }
}
