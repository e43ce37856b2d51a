package app.flow

import app.store.ConnectStatusConverter

/**
 * Passes key as the first SavePasscodeAction argument; the second is always null.
 */
internal suspend fun keyedLoad(repository: UserPreferences, key: String) = ConnectStatusConverter.edit(
    repository.dataStore,
    SavePasscodeAction(key, null)
)
