package app.report

import com.google.android.gms.measurement.internal.g5_2
import kotlinx.coroutines.flow.flow
import room.QueryFlowBlock
import room.SqlQuery

class LoadDisciplesJob(
    private val repository: ReportGenerator
){
    suspend operator fun invoke() {
        val dao = repository.discipleRepository.dao
        val query = SqlQuery.acquire(0, "SELECT * FROM disciple")
        val tableNames = arrayOf("disciple")
        val callable = g5_2(7, dao, query)
        val database = dao.database
        // Each emitted list replaces disciples.value. invoke keeps suspending for as long as the
        // flow keeps emitting.
        flow(QueryFlowBlock(false, database, tableNames, callable, null))
            .collect {
                repository.disciples.value = it
            }
    }
}
