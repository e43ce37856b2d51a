package ui;

import app.checks.NullChecks;

import com.google.android.gms.measurement.internal.g5_2;
import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.crashlytics.internal.common.n_2;
import com.google.firebase.crashlytics.internal.common.p_2;
import com.google.firebase.crashlytics.internal.common.s_2;

import logging.LogTree;

import worker.BackgroundWorker;

/**
 * A log tree that sends warnings and higher to Crashlytics, passing the priority, tag and message
 * under those names.
 */
public final class CrashlyticsTree extends LogTree {

    public final FirebaseCrashlytics crashlytics;

    public CrashlyticsTree() {
        // Throws during construction if Crashlytics is not registered with the default
        // FirebaseApp.
        FirebaseCrashlytics instance = (FirebaseCrashlytics) FirebaseApp.getInstance().get(FirebaseCrashlytics.class);

        if (instance == null) {
            throw new NullPointerException("FirebaseCrashlytics component is not present.");
        }

        this.crashlytics = instance;
    }

    @Override
    public final void log(int priority, String tag, String message, Exception exception) {
        NullChecks.checkNotNullParameter("message", message);
        // Verbose, debug and info messages are not reported.
        if (priority == 2 || priority == 3 || priority == 4) {
            return;
        }
        if (exception == null) {
            // When no exception is given, one is built from the message so there is always a
            // throwable to record. Its stack trace points here.
            exception = new Exception(message);
        }

        FirebaseCrashlytics crashlytics = this.crashlytics;

        crashlytics.a.c("priority", Integer.toString(priority));

        s_2 core = crashlytics.a;

        // The tag is passed only when it is present.
        if (tag != null) {
            core.c("tag", tag);
        }
        core.c("message", message);

        p_2 controller = core.g;

        // The thread and timestamp are taken on the calling thread, before the work is handed to
        // the background worker.
        Thread currentThread = Thread.currentThread();

        controller.getClass();

        n_2 task = new n_2(controller, System.currentTimeMillis(), exception, currentThread);

        BackgroundWorker worker = controller.e;

        worker.getClass();

        worker.submit(new g5_2(3, worker, task));
    }
}
