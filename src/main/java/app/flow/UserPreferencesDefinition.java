/*
 * Factory the dependency container runs for the single DataStore definition in DataStoreModule. It
 * resolves the Application from the resolving scope. It then asks the preference delegate for the
 * store tied to that context, using the property reference kept in DataStoreModule.
 */
package app.flow;

import android.app.Application;

import app.checks.NullChecks;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class UserPreferencesDefinition extends Lambda implements Function2 {

    /**
     * One shared instance. Arity 2 matches invoke's scope receiver and parameters argument.
     */
    public static final UserPreferencesDefinition instance = new UserPreferencesDefinition(2);

    public UserPreferencesDefinition(int arity) {
        super(arity);
    }

    public final Object invoke(Object receiver, Object argument) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parametersHolder = (DefinitionParameters) argument;
        // Both arguments are cast and null-checked before use, so a call with the wrong argument
        // types fails at once instead of building a store.
        NullChecks.checkNotNullParameter("$this$single", scope);
        NullChecks.checkNotNullParameter("it", parametersHolder);
        Application application = ModuleExtKt.androidApplication(scope);
        KProperty property = DataStoreModule.dataStoreProperties[0];
        return DataStoreModule.userPreferencesDataStore.getValue(application, property);
    }
}
