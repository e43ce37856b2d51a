/*
 * Stand-in for Firebase Crashlytics (an outside crash-reporting service): keeps the custom keys set before a
 * report and writes each recorded exception, with those keys, to the log instead of sending it.
 */
package com.google.firebase.crashlytics;

import android.util.Log;

import com.google.firebase.FirebaseApp;

import java.util.LinkedHashMap;
import java.util.Map;

public class FirebaseCrashlytics {
    private final Map<String, String> keys = new LinkedHashMap<>();

    public static FirebaseCrashlytics getInstance() {
        return FirebaseApp.getInstance().get(FirebaseCrashlytics.class);
    }

    public synchronized void setCustomKey(String key, String value) {
        keys.put(key, value);
    }

    public synchronized void recordException(Throwable throwable) {
        Log.w("Crashlytics", "recorded " + keys, throwable);
    }
}
