package app.report

import app.repository.dao.ReportDaoImpl
import model.Report
import java.util.Date

/**
 * Regenerates the report stored for [date] and writes it back under the stored report's id.
 * Does nothing when no report exists for that date.
 * */
class InsertReportJob(
    private val repository: ReportGenerator,
    private val date: Date,
){
    suspend operator fun invoke() {

        val report = (repository.reportRepository.reportDao as ReportDaoImpl).findByCreatedAt(date)
        if (report == null) {
            return
        }

        val reportRepository = repository.reportRepository
        val newReport = repository.generateReport(date)

        val generalReport = newReport.disciplesGeneral
        val discipleChanges = newReport.discipleChanges
        val religiousBackgrounds = newReport.religiousBackground
        val ageBrackets = newReport.age
        val genderBrackets = newReport.gender
        val createdAt = newReport.createdAt

        // Keeps the stored id so the update replaces the existing row. Every other field comes
        // from the regenerated report.
        val updatedReport = Report(
            report.id,
            generalReport,
            discipleChanges,
            religiousBackgrounds,
            ageBrackets,
            genderBrackets,
            createdAt
        )

        val dao = reportRepository.reportDao as ReportDaoImpl
        val database = dao.database
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            val adapter = dao.updateAdapter
            // handle acquires the statement, binds the report, runs the update and releases the
            // statement, even when binding or execution throws.
            adapter.handle(updatedReport)
            // Marked successful only after the update ran. An exception skips this, and
            // endTransaction then rolls back.
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }
}
