package app.flow

import app.core.IndexedFlow
import kotlinx.coroutines.flow.first

// First value of the data flow, read through IndexedFlow variant 8.
internal suspend fun firstFlowItem8(repository: UserPreferences) = IndexedFlow(8, repository.dataStore.asFlow()).first()
