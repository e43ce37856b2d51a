package app.flow;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SaveTutorialViewedAction extends eb.i_2 implements lb.p_2 {

    public Object result;
    public final boolean value;

    public SaveTutorialViewedAction(boolean value, cb.e_2 continuation) {
        super(continuation, 2);
        this.value = value;
    }

    public final cb.e_2 create(Object result, cb.e_2 continuation) {
        // Creating a copy per call keeps this instance's result unset, so it can be reused.
        SaveTutorialViewedAction action = new SaveTutorialViewedAction(this.value, continuation);
        action.result = result;
        return action;
    }

    public final Object invoke(Object p1, Object p2) {
        return ((SaveTutorialViewedAction) this.create(p1, (cb.e_2) p2)).invokeSuspend(za.m_2.a);
    }

    public final Object invokeSuspend(Object outcome) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        com.bumptech.glide.e_2.Q(outcome);
        ((d1.b_2) this.result).c(UserPreferences.isTutorialViewedKey, this.value);
        return za.m_2.a;
    }
}
