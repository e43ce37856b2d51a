package app.flow;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SaveMissionerIdAction extends eb.i_2 implements lb.p_2 {

    public Object result;
    public final long value;

    public SaveMissionerIdAction(long value, cb.e_2 continuation) {
        super(continuation, 2);
        this.value = value;
    }

    public final cb.e_2 create(Object result, cb.e_2 continuation) {
        // Each call works on a fresh copy, so this instance never gets a result set and can be
        // reused.
        SaveMissionerIdAction action = new SaveMissionerIdAction(this.value, continuation);
        action.result = result;
        return action;
    }

    public final Object invoke(Object p1, Object p2) {
        return ((SaveMissionerIdAction) this.create(p1, (cb.e_2) p2)).invokeSuspend(za.m_2.a);
    }

    public final Object invokeSuspend(Object outcome) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        com.bumptech.glide.e_2.Q(outcome);
        ((d1.b_2) this.result).c(UserPreferences.missionerIdKey, this.value);
        return za.m_2.a;
    }
}
