package app.flow

import app.core.IndexedFlow
import kotlinx.coroutines.flow.first

// First value of the data flow, read through IndexedFlow variant 9.
internal suspend fun firstFlowItem9(repository: UserPreferences) = IndexedFlow(9, repository.dataStore.asFlow()).first()
