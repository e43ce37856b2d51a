package app.flow

import app.store.ConnectStatusConverter

/**
 * Passes enabled as the first SaveTutorialViewedAction argument; the second stays null.
 */
internal suspend fun flagSet(repository: UserPreferences, enabled: Boolean) = ConnectStatusConverter.edit(
    repository.dataStore,
    SaveTutorialViewedAction(enabled, null)
)
