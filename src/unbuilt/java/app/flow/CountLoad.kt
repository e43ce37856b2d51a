package app.flow

import app.store.ConnectStatusConverter

/**
 * count fills the second SaveFilterDiscipleTermAction slot, with null in the first.
 */
internal suspend fun countLoad(repository: UserPreferences, count: Int) = ConnectStatusConverter.edit(
    repository.dataStore,
    SaveFilterDiscipleTermAction(null, count)
)
