/*
 * Stand-in for Crashlytics' StackTraceTrimmingStrategy (Firebase is an outside service and is not started here):
 * the interface the app's copied stack-trace filter implements.
 */
package com.google.firebase.crashlytics.internal.stacktrace;

public interface StackTraceTrimmingStrategy {
    StackTraceElement[] trimStackTrace(StackTraceElement[] stackTrace);
}
