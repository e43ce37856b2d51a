/*
 * Carries the suspended state of AttentionReminderViewModel.refreshDisciples between resumptions:
 * the step label, the value handed back on resumption and an Item slot.
 */
package app.reminder;

import coroutines.Continuation;

import suspension.ContinuationImpl;

import model.Item;

public final class SuspendContinuation extends ContinuationImpl {
    public Item item;
    public Object result;
    public int label;
    public final AttentionReminderViewModel owner;

    public SuspendContinuation(AttentionReminderViewModel attentionReminderViewModel, Continuation continuation) {
        super(continuation);
        this.owner = attentionReminderViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value is stored first, so refreshDisciples can read it once it sees the
        // resumption flag on label.
        this.result = obj;
        // sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return AttentionReminderViewModel.refreshDisciples(this.owner, this);
    }
}
