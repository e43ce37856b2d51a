/*
 * Stores a PreferenceKeysSource, checked for null at construction, in a public final field; it has
 * no other behaviour.
 */
package app.disciple.repository;

import app.checks.NullChecks;
import app.flow.PreferenceKeysSource;

public final class SharedDataRepository {
    public final PreferenceKeysSource sharedDataDataSource;

    public SharedDataRepository(PreferenceKeysSource sharedDataDataSource) {
        NullChecks.checkNotNullParameter("sharedDataDataSource", sharedDataDataSource);
        this.sharedDataDataSource = sharedDataDataSource;
    }
}
