/*
 * Writes the enabled flag through SaveTutorialViewedAction in a single DataStore edit.
 */
package app.flow

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit

/**
 * The flag is passed first and null second to the action.
 */
internal suspend fun flagSet(repository: UserPreferences, enabled: Boolean) = repository.dataStore.edit(
    SaveTutorialViewedAction(enabled, null) as suspend (MutablePreferences) -> Unit
)
