package app.flow;

import ralleno.cear.my10.repository.enums.FilterType;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SaveFilterTypeAction extends eb.i_2 implements lb.p_2 {

    public Object result;
    public final FilterType value;

    public SaveFilterTypeAction(FilterType value, cb.e_2 continuation) {
        super(continuation, 2);
        this.value = value;
    }

    public final cb.e_2 create(Object result, cb.e_2 continuation) {
        // Copy per call keeps this instance free of a result and reusable.
        SaveFilterTypeAction action = new SaveFilterTypeAction(this.value, continuation);
        action.result = result;
        return action;
    }

    public final Object invoke(Object p1, Object p2) {
        return ((SaveFilterTypeAction) this.create(p1, (cb.e_2) p2)).invokeSuspend(za.m_2.a);
    }

    public final Object invokeSuspend(Object outcome) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        com.bumptech.glide.e_2.Q(outcome);
        ((d1.b_2) this.result).c(UserPreferences.filterTypeKey, this.value.name());
        return za.m_2.a;
    }
}
