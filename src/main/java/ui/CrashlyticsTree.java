/*
 * Timber tree that forwards warnings and higher priorities to Firebase Crashlytics as recorded
 * exceptions, with the priority, tag and message attached as custom keys.
 */
package ui;

import app.checks.NullChecks;

import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import timber.log.Timber;

public final class CrashlyticsTree extends Timber.Tree {

    public final FirebaseCrashlytics crashlytics;

    public CrashlyticsTree() {
        // The component is looked up from the default FirebaseApp, which must already be
        // initialised; a missing component fails construction instead of the first log call.
        FirebaseCrashlytics instance = (FirebaseCrashlytics) FirebaseApp.getInstance().get(FirebaseCrashlytics.class);

        if (instance == null) {
            throw new NullPointerException("FirebaseCrashlytics component is not present.");
        }

        this.crashlytics = instance;
    }

    @Override
    protected final void log(int priority, String tag, String message, Throwable exception) {
        NullChecks.checkNotNullParameter("message", message);
        // Verbose, debug and info messages are not reported.
        if (priority == 2 || priority == 3 || priority == 4) {
            return;
        }
        if (exception == null) {
            // A message logged without a throwable gets a new Exception carrying the message, so
            // Crashlytics still records a stack trace.
            exception = new Exception(message);
        }

        FirebaseCrashlytics crashlytics = this.crashlytics;

        // Keys are set before recordException so they go out with this report.
        crashlytics.setCustomKey("priority", Integer.toString(priority));
        if (tag != null) {
            crashlytics.setCustomKey("tag", tag);
        }
        crashlytics.setCustomKey("message", message);
        crashlytics.recordException(exception);
    }
}
