/*
 * Stand-in for Firebase Performance's ConfigurationFlag (Firebase is an outside service and is not started here):
 * the base of the app's copied configuration flags, with the one member they override.
 */
package com.google.firebase.perf.config;

public abstract class ConfigurationFlag<T> {
    /** The key under which the flag's value is cached on the device. */
    protected String getDeviceCacheFlag() {
        return null;
    }
}
