/*
 * Fallback that reports every class as not a record and throws UnsupportedOperationException from
 * each record lookup. Callers are expected to check isRecord first; since it always returns false,
 * the other three methods are reached only if that check is skipped.
 */
package app.reflect;

import converters.PrayerConverters;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Record support for runtimes without records: no class is a record and every record lookup is unsupported.
 */
public final class UnsupportedRecordSupport extends PrayerConverters {
    @Override
    public final boolean isRecord(Class cls) {
        return false;
    }

    @Override
    public final String[] getRecordComponentNames(Class cls) {
        // All three lookup methods throw this same message and never inspect their arguments.
        throw new UnsupportedOperationException(
                "Records are not supported on this JVM, this method should not be called");
    }

    @Override
    public final Method getAccessor(Class cls, Field field) {
        throw new UnsupportedOperationException(
                "Records are not supported on this JVM, this method should not be called");
    }

    @Override
    public final Constructor<?> getCanonicalRecordConstructor(Class cls) {
        throw new UnsupportedOperationException(
                "Records are not supported on this JVM, this method should not be called");
    }
}
