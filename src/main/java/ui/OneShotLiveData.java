/*
 * LiveData that delivers each value once. Setting a value raises a pending flag, and the
 * SingleEventObserver wrapped around the observer consumes it, so a redelivery on lifecycle
 * restart or to a new observer is dropped once the value is taken.
 */
package ui;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.checks.NullChecks;

import java.util.concurrent.atomic.AtomicBoolean;

import timber.log.Timber;

public final class OneShotLiveData<T> extends MutableLiveData<T> {

    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public final void observe(LifecycleOwner owner, Observer<? super T> observer) {

        NullChecks.checkNotNullParameter("owner", owner);

        // Only one observer receives each value.
        if (hasActiveObservers()) {
            Timber.w("Multiple observers registered but only one will be notified of changes.");
        }

        super.observe(owner, new SingleEventObserver<T>(this, observer));
    }

    @Override
    public final void setValue(T obj) {
        // The flag is raised before dispatch so the wrapper sees it; postValue raises it on the
        // caller's thread, while delivery happens later on the main thread.
        this.pending.set(true);
        super.setValue(obj);
    }

    @Override
    public final void postValue(T obj) {
        this.pending.set(true);

        super.postValue(obj);
    }
}
