/*
 * Forwards two callbacks to static methods of RemoteConfigManager with the wrapped manager. c
 * passes its exception to b, and e passes its result, cast to Boolean, to a.
 */
package firebase.perf.config;

import com.google.firebase.perf.config.RemoteConfigManager;

public final class RemoteConfigCallback implements m5.g_2, m5.f_2 {
    public final RemoteConfigManager remoteConfigManager;

    public RemoteConfigCallback(RemoteConfigManager remoteConfigManager) {
        this.remoteConfigManager = remoteConfigManager;
    }

    @Override
    public final void c(Exception e) {
        RemoteConfigManager.b(this.remoteConfigManager, e);
    }

    @Override
    public final void e(Object obj) {
        RemoteConfigManager.a(this.remoteConfigManager, (Boolean) obj);
    }
}
