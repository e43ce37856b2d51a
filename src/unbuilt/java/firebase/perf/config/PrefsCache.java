/*
 * Process-wide cache that writes doubles, longs, strings and booleans to Android
 * SharedPreferences. getInstance creates the one instance with a single-thread executor.
 * initSharedPreferences queues the preference load on that executor. Each put method first asks
 * for that load using the context from getApplicationContext, then writes only if prefs is already
 * set, applying the edit asynchronously.
 */
package firebase.perf.config;

import android.content.Context;
import android.content.SharedPreferences;

import f8.a_2;

import g.q0_2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class PrefsCache {
    public static PrefsCache instance;
    public static final a_2 LOGGER = a_2.d();
    /**
     * Volatile so that a value assigned on the executor thread is seen by put callers on other
     * threads.
     */
    public volatile SharedPreferences prefs;
    public final ExecutorService executor;

    public PrefsCache(ExecutorService executor) {
        this.executor = executor;
    }

    /**
     * Returns null instead of throwing when u6.g_2.c() raises IllegalStateException;
     * initSharedPreferences then ignores the null context.
     */
    public static Context getApplicationContext() {
        try {
            u6.g_2.c();
        } catch (IllegalStateException e) {
            return null;
        }
        u6.g_2 instance = u6.g_2.c();
        instance.a();
        return instance.a;
    }

    /**
     * The static synchronized method and the inner block both lock PrefsCache.class, so concurrent
     * first calls still create only one instance.
     */
    public static synchronized PrefsCache getInstance() {
        PrefsCache prefsCache;
        synchronized (PrefsCache.class) {
            if (instance == null) {
                instance = new PrefsCache(Executors.newSingleThreadExecutor());
            }
            prefsCache = instance;
        }
        return prefsCache;
    }

    // Loads the preferences in the background; they stay null until that task has run
    public final synchronized void initSharedPreferences(Context context) {
        // Every call made while prefs is still null queues another task.
        if (this.prefs == null && context != null) {
            this.executor.execute(new q0_2(20, this, context));
        }
    }

    public final void putDouble(String key, double value) {
        if (this.prefs == null) {
            initSharedPreferences(getApplicationContext());
            // The load runs on the executor, so if it has not finished by this second check the
            // value is dropped, not queued.
            if (this.prefs == null) {
                return;
            }
        }
        // Stores the double's raw bit pattern as a long, so a reader must turn it back with
        // Double.longBitsToDouble; getLong alone yields the bits, not the number.
        this.prefs.edit().putLong(key, Double.doubleToRawLongBits(value)).apply();
    }

    public final void putLong(String key, long value) {
        if (this.prefs == null) {
            initSharedPreferences(getApplicationContext());
            if (this.prefs == null) {
                return;
            }
        }
        this.prefs.edit().putLong(key, value).apply();
    }

    public final void putString(String key, String value) {
        if (this.prefs == null) {
            initSharedPreferences(getApplicationContext());
            if (this.prefs == null) {
                return;
            }
        }
        // A null value removes the key instead of storing anything.
        SharedPreferences.Editor editor = value == null ? this.prefs.edit().remove(key) : this.prefs.edit().putString(key, value);
        editor.apply();
    }

    public final void putBoolean(String key, boolean value) {
        if (this.prefs == null) {
            initSharedPreferences(getApplicationContext());
            if (this.prefs == null) {
                return;
            }
        }
        this.prefs.edit().putBoolean(key, value).apply();
    }
}
