/*
 * Writes index through SaveFilterActivityTermAction in a single DataStore edit.
 */
package app.flow

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit

/**
 * Null is passed first and index second, the same order as countLoad.
 */
internal suspend fun pageLoad(repository: UserPreferences, index: Int) = repository.dataStore.edit(
    SaveFilterActivityTermAction(null, index) as suspend (MutablePreferences) -> Unit
)
