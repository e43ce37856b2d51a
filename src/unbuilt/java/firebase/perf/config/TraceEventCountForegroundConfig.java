package firebase.perf.config;

import g.b_2;

public final class TraceEventCountForegroundConfig extends b_2 {

    public static TraceEventCountForegroundConfig instance;

    @Override
    public final String o() {
        // Fixed key for this setting; each config subclass returns its own distinct key.
        return "com.google.firebase.perf.TraceEventCountForeground";
    }
}
