/*
 * Coroutine body that hands a captured disciples list to mutableDisciples of a
 * DiscipleListViewModel. create copies the captured store and list onto a new continuation. invoke
 * builds such a copy and runs its body at once. invokeSuspend does its work in one step and
 * returns without suspending.
 */
package app.disciple.ui;

import java.util.List;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

public final class DiscipleSyncCoroutine extends eb.i_2 implements lb.p_2 {
    public final DiscipleListViewModel store;
    public final List disciples;

    public DiscipleSyncCoroutine(DiscipleListViewModel store, List disciples, cb.e_2 continuation) {
        super(continuation, 2);
        this.store = store;
        this.disciples = disciples;
    }

    @Override
    public final cb.e_2 create(Object obj, cb.e_2 continuation) {
        // A fresh instance for each start gives it its own continuation while sharing the same
        // store and list.
        return new DiscipleSyncCoroutine(this.store, this.disciples, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object contcoroutine) {
        // The result of the body is ignored, and invoke returns the same object it passed in.
        DiscipleSyncCoroutine coroutine = (DiscipleSyncCoroutine) create((CoroutineScope) obj, (cb.e_2) contcoroutine);
        za.m_2 unit = za.m_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    // Publishes the given disciples list to the view model.
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.e_2.Q(result);
        store.mutableDisciples.k(disciples);
        return za.m_2.a;
    }
}
