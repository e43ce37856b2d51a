/*
 * Static holder that sets up the app's preferences DataStore and the dependency-injection module
 * that exposes it. Class initialisation first builds a property reference and a singleton delegate
 * named "user_preferences". It then registers UserPreferencesDefinition as a single-instance
 * definition for DataStore. That definition reads both static fields back when the container first
 * resolves DataStore, so they must be assigned before the module is registered.
 */
package app.flow;

import androidx.datastore.preferences.PreferenceDataStoreSingletonDelegate;
import androidx.datastore.core.DataStore;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;
import org.koin.core.qualifier.Qualifier;

public abstract class DataStoreModule {

    public static final KProperty[] dataStoreProperties;
    public static final PreferenceDataStoreSingletonDelegate userPreferencesDataStore;
    public static final Module userPreferencesModule;

    static {
        KProperty[] properties = new KProperty[1];
        // This references an extension property named dataStore on Context, because the delegate's
        // getValue takes a KProperty argument. Slot 0 is the only entry in the array.
        PropertyReference1Impl dataStoreReference = new PropertyReference1Impl(CallableReference.NO_RECEIVER, DataStoreModule.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);
        Reflection.property1(dataStoreReference);
        properties[0] = dataStoreReference;
        dataStoreProperties = properties;
        // The delegate gets no corruption handler, a migration producer that returns an empty
        // list, and an IO-dispatcher scope with a SupervisorJob. The SupervisorJob means one
        // failed child job does not cancel the scope's other jobs.
        userPreferencesDataStore = new PreferenceDataStoreSingletonDelegate("user_preferences", null, context -> CollectionsKt.emptyList(), CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null))));
        Module module = new Module(false, false);
        UserPreferencesDefinition definition = UserPreferencesDefinition.instance;
        Options options = module.makeOptions(false, false);
        Qualifier qualifier = module.getRootScope();
        // Kind.Single makes the container call the definition at most once and reuse its result
        // for every later lookup.
        Kind kind = Kind.Single;
        // Registered under DataStore, the type UserPreferences takes in its constructor.
        BeanDefinition beanDefinition = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(DataStore.class), null, definition, kind, CollectionsKt.emptyList(), options, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition);
        userPreferencesModule = module;
    }
}
