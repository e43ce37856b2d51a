/*
 * Generates a fresh report for date and inserts it through the DAO's insert adapter inside one
 * blocking database transaction.
 */
package app.report

import app.repository.dao.ReportDaoImpl
import java.util.Date

class SaveReportJob(
    private val repository: ReportGenerator,
    private val date: Date,
){
    suspend operator fun invoke() {
        val report = repository.generateReport(date)
        val dao = repository.reportRepository.reportDao as ReportDaoImpl
        val database = dao.database
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            dao.insertAdapter.insert(report)
            // The transaction is marked successful only after the insert returns, so a throwing
            // insert makes endTransaction roll it back.
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }
}
