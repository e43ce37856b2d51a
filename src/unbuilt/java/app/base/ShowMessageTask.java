/*
 * Coroutine body that hands one MessageData to the view model's messages through its k method.
 * create copies both the view model and the message into every new instance, so each continuation
 * delivers the same message.
 */
package app.base;

import kotlinx.coroutines.CoroutineScope;

import cb.e_2;

import eb.i_2;

import lb.p_2;

import za.m_2;

public final class ShowMessageTask extends i_2 implements p_2 {
    public final BaseViewModel viewModel;
    public final MessageData messageData;

    public ShowMessageTask(BaseViewModel baseViewModel, MessageData messageData, e_2 continuation) {
        super(continuation, 2);
        this.viewModel = baseViewModel;
        this.messageData = messageData;
    }

    @Override
    public final e_2 create(Object obj, e_2 continuation) {
        return new ShowMessageTask(this.viewModel, this.messageData, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds a fresh task with the same view model and message and runs its body right
        // away, returning the unit value.
        ShowMessageTask showMessageTask = (ShowMessageTask) create((CoroutineScope) obj, (e_2) obj2);
        m_2 unit = m_2.a;
        showMessageTask.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.e_2.Q(obj);
        this.viewModel.messages.k(this.messageData);
        return m_2.a;
    }
}
