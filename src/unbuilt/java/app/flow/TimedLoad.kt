package app.flow

import app.store.ConnectStatusConverter

/**
 * Wraps timeoutMillis in SaveMissionerIdAction for edit; the second action argument stays null.
 */
internal suspend fun timedLoad(repository: UserPreferences, timeoutMillis: Long) = ConnectStatusConverter.edit(
    repository.dataStore,
    SaveMissionerIdAction(timeoutMillis, null)
)
