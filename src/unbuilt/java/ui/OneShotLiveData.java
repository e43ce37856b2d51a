package ui;

import androidx.lifecycle.j0_2;
import androidx.lifecycle.y0_2;
import androidx.lifecycle.z0_2;

import app.checks.NullChecks;

import java.util.concurrent.atomic.AtomicBoolean;

import logging.AppLog;

/**
 * Each value reaches at most one observer; the first wrapper that finds it pending clears the
 * flag.
 */
public final class OneShotLiveData extends y0_2 {

    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public final void e(j0_2 owner, z0_2 observer) {

        NullChecks.checkNotNullParameter("owner", owner);

        // Only one observer receives each value.
        if (this.c > 0) {
            // Only a warning is logged here, and registration still goes ahead.
            AppLog.instance.warn();
        }

        super.e(owner, new SingleEventObserver(this, observer));
    }

    @Override // androidx.lifecycle.y0_2
    public final void k(Object obj) {
        // The flag is set before calling super, so any delivery started by that call finds the
        // value pending.
        this.pending.set(true);
        super.k(obj);
    }

    @Override
    public final void l(Object obj) {
        this.pending.set(true);

        super.l(obj);
    }
}
