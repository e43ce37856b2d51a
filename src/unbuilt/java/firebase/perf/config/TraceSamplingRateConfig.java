package firebase.perf.config;

import g.b_2;

public final class TraceSamplingRateConfig extends b_2 {

    public static TraceSamplingRateConfig instance;

    @Override
    public final String o() {
        // Fixed key for this setting; it differs from every other config subclass's key.
        return "com.google.firebase.perf.TraceSamplingRate";
    }
}
