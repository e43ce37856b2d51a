package app.flow

import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.first

// First value of the data flow, key filterDiscipleTerm.
internal suspend fun firstFlowItem7(repository: UserPreferences) = repository.dataStore.data.map { it[UserPreferences.filterDiscipleTermKey] ?: 0 }.first()
