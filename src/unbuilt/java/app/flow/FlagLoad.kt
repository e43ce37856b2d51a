package app.flow

import app.store.ConnectStatusConverter

/**
 * enabled goes first to SavePasscodeSkippedAction; its second argument is null.
 */
internal suspend fun flagLoad(repository: UserPreferences, enabled: Boolean) = ConnectStatusConverter.edit(
    repository.dataStore,
    SavePasscodeSkippedAction(enabled, null)
)
