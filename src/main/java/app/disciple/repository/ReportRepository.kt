/*
 * Reads reports from the DAO and submits them to the web service, turning each send into a
 * SubmitResult rather than throwing. getReportDates turns stored creation dates into
 * year-and-month ReportDate entries.
 */
package app.disciple.repository

import app.repository.dao.ReportDao
import ralleno.cear.my10.core.network.`Result$Status`
import ralleno.cear.my10.core.network.request.ReportRequest
import ralleno.cear.my10.repository.model.ReportDate
import model.Report
import app.report.ReportService as ReportWebService
import network.SubmitResult
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class ReportRepository(
    val reportDao: ReportDao,
    private val webService: ReportWebService
) {
    /**
     * A non-successful HTTP status gives ERROR with the code and message, for example "404 Not
     * Found". An exception from the call also gives ERROR, with its message, or with its text when
     * the message is null.
     */
    suspend fun sendReport(reportRequest: ReportRequest): SubmitResult {
        return try {
            val response = webService.sendReport(reportRequest)
            val rawResponse = response.raw()
            if (rawResponse.isSuccessful) {
                SubmitResult(`Result$Status`.SUCCESS, null)
            } else {
                SubmitResult(
                    `Result$Status`.ERROR,
                    "${rawResponse.code} ${rawResponse.message}"
                )
            }
        } catch (e: Exception) {
            SubmitResult(`Result$Status`.ERROR, e.message ?: e.toString())
        }
    }

    fun getReportById(reportId: Long): Report? {
        return reportDao.getReport(reportId)
    }

    fun getReportDates(): ArrayList<ReportDate> =
        reportDao.getReportCreatedDates().map { date ->
            val cal = Calendar.getInstance()
            cal.time = date
            val year = cal.get(Calendar.YEAR)
            // Calendar.MONTH is zero-based, so a March date gives month 2, and that value is also
            // passed to getMonthResName.
            val month = cal.get(Calendar.MONTH)
            ReportDate(year, month, date.time, ReportDate.getMonthResName(month))
        } as ArrayList<ReportDate>

    fun getReportIdByDate(date: Date): Long? {
        return reportDao.getReportIdByDate(date)
    }

    suspend fun getLatestReport(): Report? {
        return reportDao.getLatestReport()
    }


}
