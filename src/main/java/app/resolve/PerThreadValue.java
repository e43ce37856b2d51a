/*
 * Gives each thread its own instance, built on first get() according to kind: 0 yields a Long
 * zero, 1 a new Random, and any other value a strict US-locale HTTP date formatter in UTC, since
 * SimpleDateFormat must not be shared between threads.
 */
package app.resolve;

import okhttp3.internal.Util;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Random;

public final class PerThreadValue extends ThreadLocal {
    public final int kind;

    public PerThreadValue(int kind) {
        this.kind = kind;
    }

    @Override // java.lang.ThreadLocal
    public final Object initialValue() {
        switch (this.kind) {
            case 0:
                return 0L;
            case 1:
                return new Random();
            default:
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
                simpleDateFormat.setLenient(false);
                simpleDateFormat.setTimeZone(Util.UTC);
                return simpleDateFormat;
        }
    }
}
