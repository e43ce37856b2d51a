package app.flow

import app.core.IndexedFlow
import kotlinx.coroutines.flow.first

// First value of the data flow, read through IndexedFlow variant 3.
internal suspend fun firstFlowItem3(repository: UserPreferences) = IndexedFlow(3, repository.dataStore.asFlow()).first()
