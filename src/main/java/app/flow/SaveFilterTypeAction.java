/*
 * Suspend lambda that stores a FilterType under filterTypeKey during a preferences edit. It saves
 * the enum constant's name as a string. create copies the captured value into a new instance whose
 * result holds the MutablePreferences being edited. invoke chains create and invokeSuspend.
 */
package app.flow;

import ralleno.cear.my10.repository.enums.FilterType;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SaveFilterTypeAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object result;
    public final FilterType value;

    public SaveFilterTypeAction(FilterType value, Continuation continuation) {
        super(2, continuation);
        this.value = value;
    }

    public final Continuation create(Object result, Continuation continuation) {
        SaveFilterTypeAction action = new SaveFilterTypeAction(this.value, continuation);
        action.result = result;
        return action;
    }

    public final Object invoke(Object p1, Object p2) {
        return ((SaveFilterTypeAction) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object outcome) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        // Failure is rethrown before writing. The stored text is the constant's name, not its
        // ordinal, so it is tied to the enum names, and a null value would throw at name().
        ResultKt.throwOnFailure(outcome);
        ((MutablePreferences) this.result).set(UserPreferences.filterTypeKey, this.value.name());
        return Unit.INSTANCE;
    }
}
