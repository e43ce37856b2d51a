/*
 * Exposes the app module, built once from AppModuleDefinition's shared instance.
 */
package app.di.definitions;

import app.checks.NullChecks;

import app.core2.SessionState;

public abstract class AppModules {
    public static final SessionState appModule = NullChecks.configure(AppModuleDefinition.INSTANCE);
}
