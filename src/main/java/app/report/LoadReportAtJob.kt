/*
 * Turns timestamp, as epoch milliseconds, into a Date and posts the report id stored for it to
 * errorEvents.
 */
package app.report

import java.util.Date

class LoadReportAtJob(
    private val repository: ReportGenerator,
    private val timestamp: Long
){
    suspend operator fun invoke() {
        val consumer = repository.errorEvents
        val date = Date(timestamp)
        consumer.postValue(repository.reportRepository.getReportIdByDate(date))
    }
}
