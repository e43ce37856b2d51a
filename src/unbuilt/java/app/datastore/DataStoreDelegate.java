/*
 * Builds one PreferencesStore per delegate, lazily, using double-checked locking. On the first
 * getValue call, the delegate takes the application context and asks migrationsProducer for a
 * migration list. It then builds a file producer that resolves the store's file from storeName,
 * picks a corruption handler, and combines these into a DataStoreCore. Later calls return the
 * cached store without locking.
 */
package app.datastore;

import android.content.Context;

import app.checks.NullChecks;
import app.core.CorruptionHandler;
import app.core.DataStoreCore;
import app.core.MigrationInitializer;
import app.functions.Function1;
import app.handler.StoreCorruptionHandler;
import app.reflect.Property;
import app.report.HttpUtil;
import app.util.ListUtils;

import kotlinx.coroutines.CoroutineScope;

import preferences.FileProducer;
import preferences.PreferencesStore;

import java.util.List;

public final class DataStoreDelegate {

    public final StoreCorruptionHandler corruptionHandler;
    /**
     * Stays null until the first build. Because it is volatile, a thread reading it outside the
     * lock sees a store that was fully built by another thread.
     */
    public volatile PreferencesStore cachedStore;
    public final Function1 migrationsProducer;
    /**
     * A private monitor for this delegate only, so builds of different delegates never block each
     * other.
     */
    public final Object lock;
    public final String storeName;
    public final CoroutineScope scope;

    public DataStoreDelegate(String name, StoreCorruptionHandler corruptionHandler, Function1 migrationsProducer, CoroutineScope scope) {
        NullChecks.checkNotNullParameter("name", name);
        this.storeName = name;
        this.corruptionHandler = corruptionHandler;
        this.migrationsProducer = migrationsProducer;
        this.scope = scope;
        this.lock = new Object();
    }

    // Builds the store once, on first access, under the lock.
    public final PreferencesStore getValue(Object obj, Property property) {
        Context thisRef = (Context) obj;
        NullChecks.checkNotNullParameter("thisRef", thisRef);
        NullChecks.checkNotNullParameter("property", property);
        // Reads the field once into a local; after the first build, this fast path takes no lock.
        PreferencesStore store = this.cachedStore;
        if (store == null) {
            synchronized (this.lock) {
                // Re-checked inside the lock. When two threads both saw null, only the first one
                // builds and the second reuses its store.
                if (this.cachedStore == null) {
                    // The store is built from the application context, whichever Context first
                    // asks for it.
                    Context applicationContext = thisRef.getApplicationContext();
                    CorruptionHandler handler = this.corruptionHandler;
                    Function1 producer = this.migrationsProducer;
                    NullChecks.checkNotNullExpressionValue("applicationContext", applicationContext);
                    // The producer runs only once, on the build, and must return a List or the
                    // cast throws.
                    List list = (List) producer.invoke(applicationContext);
                    CoroutineScope coroutineScope = this.scope;
                    // Kind 0 resolves the file lazily; a name of "settings" gives
                    // filesDir/datastore/settings.preferences_pb.
                    DispatchRunnable runnable = new DispatchRunnable(0, applicationContext, this);
                    NullChecks.checkNotNullParameter("migrations", list);
                    NullChecks.checkNotNullParameter("scope", coroutineScope);
                    FileProducer fileProducer = new FileProducer(runnable, 0);
                    // A null handler given to the constructor is replaced here by a new HttpUtil.
                    if (handler == null) {
                        handler = new HttpUtil();
                    }
                    CorruptionHandler resolvedHandler = handler;
                    // The whole list from the producer is wrapped in one MigrationInitializer,
                    // with a null second argument.
                    List migrations = ListUtils.listOf(new MigrationInitializer(list, null));
                    DataStoreCore core = new DataStoreCore(fileProducer, migrations, resolvedHandler, coroutineScope);
                    this.cachedStore = new PreferencesStore(core);
                }
                store = this.cachedStore;
                NullChecks.checkNotNull(store);
            }
        }
        return store;
    }
}
