/*
 * Writes the key string through SavePasscodeAction in a single DataStore edit.
 */
package app.flow

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit

/**
 * The key is passed first and null second; no value is read here.
 */
internal suspend fun keyedLoad(repository: UserPreferences, key: String) = repository.dataStore.edit(
    SavePasscodeAction(key, null) as suspend (MutablePreferences) -> Unit
)
