/*
 * Writes count into the preference DataStore through a single edit call.
 */
package app.flow

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit

/**
 * Null takes the first argument and count the second; the call suspends until the edit is written.
 */
internal suspend fun countLoad(repository: UserPreferences, count: Int) = repository.dataStore.edit(
    SaveFilterDiscipleTermAction(null, count) as suspend (MutablePreferences) -> Unit
)
