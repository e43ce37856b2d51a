package app.flow;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SaveFilterActivityTermAction extends eb.i_2 implements lb.p_2 {

    public Object result;
    public final int value;

    public SaveFilterActivityTermAction(cb.e_2 continuation, int value) {
        super(continuation, 2);
        this.value = value;
    }

    public final cb.e_2 create(Object result, cb.e_2 continuation) {
        // Each call makes its own copy, so this instance keeps no result and stays reusable.
        SaveFilterActivityTermAction action = new SaveFilterActivityTermAction(continuation, this.value);
        action.result = result;
        return action;
    }

    public final Object invoke(Object p1, Object p2) {
        return ((SaveFilterActivityTermAction) this.create(p1, (cb.e_2) p2)).invokeSuspend(za.m_2.a);
    }

    public final Object invokeSuspend(Object outcome) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        com.bumptech.glide.e_2.Q(outcome);
        ((d1.b_2) this.result).c(UserPreferences.filterActivityTermKey, this.value);
        return za.m_2.a;
    }
}
