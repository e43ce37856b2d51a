/*
 * Stand-in for Firebase's FirebaseApp: crash reporting is an outside service, and Firebase starts through the
 * platform's content-provider start-up, which the host does not run. Holds the app's Firebase components
 * (here only FirebaseCrashlytics) and hands them out by class.
 */
package com.google.firebase;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class FirebaseApp {
    private static final FirebaseApp DEFAULT = new FirebaseApp();

    private final FirebaseCrashlytics crashlytics = new FirebaseCrashlytics();

    public static FirebaseApp getInstance() {
        return DEFAULT;
    }

    @SuppressWarnings("unchecked")
    public <T> T get(Class<T> component) {
        return component == FirebaseCrashlytics.class ? (T) crashlytics : null;
    }
}
