package app.flow

import app.core.IndexedFlow
import kotlinx.coroutines.flow.first

// First value of the data flow, read through IndexedFlow variant 4.
internal suspend fun firstFlowItem4(repository: UserPreferences) = IndexedFlow(4, repository.dataStore.asFlow()).first()
