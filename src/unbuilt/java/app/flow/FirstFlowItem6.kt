package app.flow

import app.core.IndexedFlow
import kotlinx.coroutines.flow.first

// First value of the data flow, read through IndexedFlow variant 6.
internal suspend fun firstFlowItem6(repository: UserPreferences) = IndexedFlow(6, repository.dataStore.asFlow()).first()
