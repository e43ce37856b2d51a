/*
 * Coroutine body that passes Boolean.FALSE to the view model's isLoading through its l method, the
 * counterpart of ShowLoadingTask, which passes TRUE. create binds each new instance to the same
 * view model.
 */
package app.base;

import kotlinx.coroutines.CoroutineScope;

import cb.e_2;

import eb.i_2;

import lb.p_2;

import za.m_2;

public final class ClearLoadingTask extends i_2 implements p_2 {
    public final BaseViewModel viewModel;

    public ClearLoadingTask(BaseViewModel baseViewModel, e_2 continuation) {
        super(continuation, 2);
        this.viewModel = baseViewModel;
    }

    @Override
    public final e_2 create(Object obj, e_2 continuation) {
        return new ClearLoadingTask(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds a fresh task bound to the same view model and runs its body right away,
        // returning the unit value.
        ClearLoadingTask clearLoadingTask = (ClearLoadingTask) create((CoroutineScope) obj, (e_2) obj2);
        m_2 unit = m_2.a;
        clearLoadingTask.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.e_2.Q(obj);
        this.viewModel.isLoading.l(Boolean.FALSE);
        return m_2.a;
    }
}
