/*
 * Writes the enabled flag through SaveTouchIdAddedAction in a single DataStore edit.
 */
package app.flow

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit

/**
 * The flag is passed first and null second to the action.
 */
internal suspend fun flagSave(repository: UserPreferences, enabled: Boolean) = repository.dataStore.edit(
    SaveTouchIdAddedAction(enabled, null) as suspend (MutablePreferences) -> Unit
)
