package app.flow;

import org.koin.core.definition.Kind;

public abstract class DataStoreModule {

    public static final rb.h_2[] dataStoreProperties;
    public static final c1.c_2 userPreferencesDataStore;
    public static final bd.a_2 userPreferencesModule;

    static {
        // Length 1 matters: UserPreferencesDefinition reads index 0.
        rb.h_2[] properties = new rb.h_2[1];
        mb.o_2 dataStoreReference = new mb.o_2(mb.b_2.NO_RECEIVER, DataStoreModule.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);
        mb.u_2.a.getClass();
        properties[0] = dataStoreReference;
        dataStoreProperties = properties;
        userPreferencesDataStore = com.bumptech.glide.e_2.H("user_preferences", null, 14);
        bd.a_2 module = new bd.a_2(false, false);
        UserPreferencesDefinition definition = UserPreferencesDefinition.instance;
        xc.c_2 options = module.a(false);
        dd.a_2 qualifier = module.c;
        // Koin keeps one shared instance of this definition per container.
        Kind kind = Kind.Single;
        // Registered under a1.i_2, the type UserPreferences takes in its constructor.
        xc.b_2 beanDefinition = new xc.b_2(qualifier, mb.u_2.a(a1.i_2.class), definition, kind, options);
        jb.b_2.a(module.f, beanDefinition);
        userPreferencesModule = module;
    }
}
