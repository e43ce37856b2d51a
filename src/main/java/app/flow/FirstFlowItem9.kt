package app.flow

import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.first

// The tutorial-viewed flag as a flow, and its first value.
internal fun flagItem9(repository: UserPreferences) = repository.dataStore.data.map { it[UserPreferences.isTutorialViewedKey] ?: false }

internal suspend fun firstFlowItem9(repository: UserPreferences) = flagItem9(repository).first()
