/*
 * Coroutine body that saves the given disciple through the view model's repository and then sets
 * that same object on the view model's disciple holder. The holder therefore changes only after
 * the save call returns. create makes a fresh instance for a new continuation, and invoke runs
 * that instance's body directly.
 */
package app.belvilia;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import model.DiscipleData;

/**
 * Coroutine body that saves the disciple and publishes it to the view model.
 */
public final class ViewModelContinuation extends eb.i_2
        implements lb.p_2 {

    public final BelviLiaViewModel viewModel;
    public final DiscipleData entity;

    public ViewModelContinuation(BelviLiaViewModel viewModel, DiscipleData entity, cb.e_2 continuation) {
        this.viewModel = viewModel;
        this.entity = entity;
        super(continuation, 2);
    }

    @Override
    public final cb.e_2 create(Object value, cb.e_2 continuation) {
        ViewModelContinuation vContinuation = new ViewModelContinuation(this.viewModel, this.entity, continuation);
        return vContinuation;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Each call works on a new instance built by create from this one's view model and
        // disciple, so this instance's fields are only copied.
        ViewModelContinuation vContinuation = (ViewModelContinuation) this.create((CoroutineScope) coroutineScope, (cb.e_2) continuation);
        za.m_2 unit = za.m_2.a;
        vContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.e_2.Q(value);
        this.viewModel.discipleRepo.save(this.entity);
        this.viewModel.discipleHolder.setValue(this.entity);
        return za.m_2.a;
    }
}
