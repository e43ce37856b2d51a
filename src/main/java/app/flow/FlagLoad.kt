/*
 * Writes the enabled flag through SavePasscodeSkippedAction in a single DataStore edit.
 */
package app.flow

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit

/**
 * The cast fails at runtime unless the action is that suspend function type.
 */
internal suspend fun flagLoad(repository: UserPreferences, enabled: Boolean) = repository.dataStore.edit(
    SavePasscodeSkippedAction(enabled, null) as suspend (MutablePreferences) -> Unit
)
