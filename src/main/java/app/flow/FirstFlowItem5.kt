package app.flow

import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.first

// First value of the data flow, key missionerId.
internal suspend fun firstFlowItem5(repository: UserPreferences) = repository.dataStore.data.map { it[UserPreferences.missionerIdKey] ?: 0L }.first()
