package app.flow

import app.store.ConnectStatusConverter
import ralleno.cear.my10.repository.enums.FilterType

/**
 * filter fills the first SaveFilterTypeAction slot; the second slot is null.
 */
internal suspend fun filterLoad(repository: UserPreferences, filter: FilterType) = ConnectStatusConverter.edit(
    repository.dataStore,
    SaveFilterTypeAction(filter, null)
)
