package app.flow;

import android.app.Application;

public final class UserPreferencesDefinition extends mb.k_2 implements lb.p_2 {

    /**
     * Arity 2 matches invoke's two arguments, receiver scope and parameters.
     */
    public static final UserPreferencesDefinition instance = new UserPreferencesDefinition(2);

    public UserPreferencesDefinition(int arity) {
        super(arity);
    }

    /**
     * The parameters are only checked; the result depends on the application alone.
     */
    public final Object invoke(Object receiver, Object argument) {
        fd.a_2 scope = (fd.a_2) receiver;
        cd.a_2 parametersHolder = (cd.a_2) argument;
        va.d_2.k("$this$single", scope);
        va.d_2.k("it", parametersHolder);
        Application application = com.bumptech.glide.d_2.b(scope);
        // Index 0 is the only entry DataStoreModule fills.
        rb.h_2 property = DataStoreModule.dataStoreProperties[0];
        return DataStoreModule.userPreferencesDataStore.a(application, property);
    }
}
