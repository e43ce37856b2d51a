package app.flow

import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.first

// First value of the data flow, key filterActivityTerm.
internal suspend fun firstFlowItem8(repository: UserPreferences) = repository.dataStore.data.map { it[UserPreferences.filterActivityTermKey] ?: 0 }.first()
