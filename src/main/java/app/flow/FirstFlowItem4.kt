package app.flow

import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.first

// First value of the data flow, key isTouchIdAdded.
internal suspend fun firstFlowItem4(repository: UserPreferences) = repository.dataStore.data.map { it[UserPreferences.isTouchIdAddedKey] ?: false }.first()
