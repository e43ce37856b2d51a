/*
 * Hands a loaded disciple to the view model's discipleState, as a coroutine body. create copies
 * the captured view model and disciple into a new instance, and invokeSuspend publishes that
 * disciple once.
 */
package app.zalreNor.edit;

import kotlinx.coroutines.CoroutineScope;

import lb.p_2;

import model.Disciple;

import za.m_2;

public final class PublishDiscipleCoroutine extends eb.i_2 implements p_2 {
    public final NoteEditViewModel viewModel;
    public final Disciple disciple;

    public PublishDiscipleCoroutine(NoteEditViewModel noteEditViewModel, Disciple disciple, cb.e_2 continuation) {
        super(continuation, 2);
        this.viewModel = noteEditViewModel;
        this.disciple = disciple;
    }

    @Override
    public final cb.e_2 create(Object obj, cb.e_2 continuation) {
        return new PublishDiscipleCoroutine(this.viewModel, this.disciple, continuation);
    }

    @Override // lb.p_2
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((PublishDiscipleCoroutine) create((CoroutineScope) coroutineScope, (cb.e_2) continuation)).invokeSuspend(m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        com.bumptech.glide.e_2.Q(result);
        // This publishes through discipleState's l, not through publishDisciple, which uses
        // setValue.
        this.viewModel.discipleState.l(this.disciple);
        return m_2.a;
    }
}
