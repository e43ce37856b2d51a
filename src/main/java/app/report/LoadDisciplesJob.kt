package app.report

import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import java.util.concurrent.Callable
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class LoadDisciplesJob(
    private val repository: ReportGenerator
){
    suspend operator fun invoke() {
        val dao = repository.discipleRepository.discipleDao
        val tableNames = arrayOf("disciple")
        val callable = Callable { repository.discipleRepository.getAllDisciples() }
        val database = dao.database
        // Each emitted list replaces disciples.value. invoke keeps suspending for as long as the
        // flow keeps emitting.
        queryFlow(database, tableNames, callable)
            .collect {
                repository.disciples.value = it
            }
    }
}

/**
 * Emits what callable reads, at once and again after each change to tableNames, as Room's own
 * query flows do, through the database's invalidation tracker. Changes that come while a read is
 * under way lead to one more read.
 */
private fun <T> queryFlow(database: RoomDatabase, tableNames: Array<String>, callable: Callable<T>): Flow<T> = flow {
    val changes = Channel<Unit>(Channel.CONFLATED)
    val observer = object : InvalidationTracker.Observer(tableNames) {
        override fun onInvalidated(tables: Set<String>) {
            changes.trySend(Unit)
        }
    }
    changes.trySend(Unit)
    database.invalidationTracker.addObserver(observer)
    try {
        for (change in changes) emit(callable.call())
    } finally {
        database.invalidationTracker.removeObserver(observer)
    }
}
