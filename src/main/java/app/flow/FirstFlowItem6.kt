package app.flow

import kotlinx.coroutines.flow.map
import ralleno.cear.my10.repository.enums.FilterType
import kotlinx.coroutines.flow.first

// First value of the data flow, key filterType.
internal suspend fun firstFlowItem6(repository: UserPreferences) = repository.dataStore.data.map { FilterType.valueOf(it[UserPreferences.filterTypeKey] ?: FilterType.ALL.name) }.first()
