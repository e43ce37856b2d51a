package ui;

import androidx.lifecycle.z0_2;

import app.checks.NullChecks;

/**
 * Delivers a value only if it is still pending. compareAndSet clears the flag atomically, so only
 * one wrapper forwards each value.
 */
public final class SingleEventObserver implements z0_2 {

    public final OneShotLiveData owner;

    public final z0_2 observer;

    public SingleEventObserver(OneShotLiveData owner, z0_2 observer) {
        this.owner = owner;
        this.observer = observer;
    }

    @Override
    public final void b(Object obj) {
        OneShotLiveData owner = this.owner;

        NullChecks.checkNotNullParameter("this$0", owner);

        z0_2 observer = this.observer;

        NullChecks.checkNotNullParameter("$observer", observer);

        boolean result = owner.pending.compareAndSet(true, false);

        if (result) {
            observer.b(obj);
        }
    }
}
