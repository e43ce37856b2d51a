/*
 * Exposes the app's Koin module, built from PrayerModuleDefinition.instance when the class loads.
 */
package app.disciple.repository;

import app.checks.NullChecks;

import org.koin.core.module.Module;

public abstract class DiModuleHolder {
    public static final Module appModule = NullChecks.configure(PrayerModuleDefinition.instance);
}
