/*
 * Writes a FilterType into the preference DataStore through a single edit call.
 */
package app.flow

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import ralleno.cear.my10.repository.enums.FilterType

/**
 * The filter is the first argument and null the second; edit returns the updated preferences.
 */
internal suspend fun filterLoad(repository: UserPreferences, filter: FilterType) = repository.dataStore.edit(
    SaveFilterTypeAction(filter, null) as suspend (MutablePreferences) -> Unit
)
