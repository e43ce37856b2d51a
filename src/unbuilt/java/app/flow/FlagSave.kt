package app.flow

import app.store.ConnectStatusConverter

/**
 * enabled goes first to SaveTouchIdAddedAction; its second argument is always null.
 */
internal suspend fun flagSave(repository: UserPreferences, enabled: Boolean) = ConnectStatusConverter.edit(
    repository.dataStore,
    SaveTouchIdAddedAction(enabled, null)
)
