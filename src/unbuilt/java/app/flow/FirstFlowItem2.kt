package app.flow

import app.core.IndexedFlow
import kotlinx.coroutines.flow.first

// First value of the data flow, read through IndexedFlow variant 2.
internal suspend fun firstFlowItem2(repository: UserPreferences) = IndexedFlow(2, repository.dataStore.asFlow()).first()
