/*
 * Configuration flag whose only override names the device-cache key,
 * com.google.firebase.perf.TraceSamplingRate.
 */
package firebase.perf.config;

import com.google.firebase.perf.config.ConfigurationFlag;

public final class TraceSamplingRateConfig extends ConfigurationFlag {

    public static TraceSamplingRateConfig instance;

    @Override
    public final String getDeviceCacheFlag() {
        return "com.google.firebase.perf.TraceSamplingRate";
    }
}
