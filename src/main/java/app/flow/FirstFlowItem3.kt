package app.flow

import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.first

// First value of the data flow, key isPasscodeSkipped.
internal suspend fun firstFlowItem3(repository: UserPreferences) = repository.dataStore.data.map { it[UserPreferences.isPasscodeSkippedKey] ?: false }.first()
