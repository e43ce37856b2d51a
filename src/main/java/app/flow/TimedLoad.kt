/*
 * Writes timeoutMillis through SaveMissionerIdAction in a single DataStore edit.
 */
package app.flow

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit

/**
 * The Long is passed first and null second; the call suspends until the edit is persisted.
 */
internal suspend fun timedLoad(repository: UserPreferences, timeoutMillis: Long) = repository.dataStore.edit(
    SaveMissionerIdAction(timeoutMillis, null) as suspend (MutablePreferences) -> Unit
)
