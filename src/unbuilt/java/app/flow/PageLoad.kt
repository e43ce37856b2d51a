package app.flow

import app.store.ConnectStatusConverter

/**
 * Unlike most calls here, index goes second and the first argument is null.
 */
internal suspend fun pageLoad(repository: UserPreferences, index: Int) = ConnectStatusConverter.edit(
    repository.dataStore,
    SaveFilterActivityTermAction(null, index)
)
