package app.flow

import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.first

// First value of the data flow, key passcode.
internal suspend fun firstFlowItem2(repository: UserPreferences) = repository.dataStore.data.map { it[UserPreferences.passcodeKey] ?: "" }.first()
