package app.flow

import app.core.IndexedFlow
import kotlinx.coroutines.flow.first

// First value of the data flow, read through IndexedFlow variant 5.
internal suspend fun firstFlowItem5(repository: UserPreferences) = IndexedFlow(5, repository.dataStore.asFlow()).first()
