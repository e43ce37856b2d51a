/*
 * Observer wrapper that forwards a value only if it can clear the pending flag of its
 * OneShotLiveData.
 */
package ui;

import androidx.lifecycle.Observer;

import app.checks.NullChecks;

public final class SingleEventObserver<T> implements Observer<T> {

    public final OneShotLiveData<T> owner;

    public final Observer<? super T> observer;

    public SingleEventObserver(OneShotLiveData<T> owner, Observer<? super T> observer) {
        this.owner = owner;
        this.observer = observer;
    }

    @Override
    public final void onChanged(T obj) {
        OneShotLiveData<T> owner = this.owner;

        NullChecks.checkNotNullParameter("this$0", owner);

        Observer<? super T> observer = this.observer;

        NullChecks.checkNotNullParameter("$observer", observer);

        // compareAndSet lets exactly one wrapper win for each set value; other wrappers, and any
        // later redelivery of the same value, see false and skip it.
        boolean result = owner.pending.compareAndSet(true, false);

        if (result) {
            observer.onChanged(obj);
        }
    }
}
