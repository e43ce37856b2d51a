/*
 * Holds a set of okhttp Route objects that can be removed one at a time and read back as a
 * read-only set.
 */
package app.version;

import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

import app.checks.NullChecks;

import okhttp3.Route;

public final class RouteRegistry {
    /**
     * Shared slot for a registry; volatile so a value written by one thread is visible to others.
     */
    public static volatile RouteRegistry instance;

    public final HashSet routes;

    public RouteRegistry(int kind) {
        // Kind 1 keeps insertion order, any other kind uses a plain hash set.
        if (kind != 1) {
            this.routes = new HashSet();
            return;
        }
        this.routes = new LinkedHashSet();
    }

    public final synchronized void removeRoute(Route route) {
        NullChecks.checkNotNullParameter("route", route);
        this.routes.remove(route);
    }

    public final Set getRoutes() {
        synchronized (this.routes) {
            // The result is a view, not a copy, so routes removed later also vanish from it.
            return Collections.unmodifiableSet(routes);
        }
    }
}
