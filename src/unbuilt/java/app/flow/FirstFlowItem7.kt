package app.flow

import app.core.IndexedFlow
import kotlinx.coroutines.flow.first

// First value of the data flow, read through IndexedFlow variant 7.
internal suspend fun firstFlowItem7(repository: UserPreferences) = IndexedFlow(7, repository.dataStore.asFlow()).first()
