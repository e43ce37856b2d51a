/*
 * Configuration flag whose only override names the device-cache key,
 * com.google.firebase.perf.TraceEventCountForeground.
 */
package firebase.perf.config;

import com.google.firebase.perf.config.ConfigurationFlag;

public final class TraceEventCountForegroundConfig extends ConfigurationFlag {

    public static TraceEventCountForegroundConfig instance;

    @Override
    public final String getDeviceCacheFlag() {
        return "com.google.firebase.perf.TraceEventCountForeground";
    }
}
