/*
 * Reads the latest stored report and makes it latestReport's current value.
 */
package app.report

class LoadLatestReportJob(
    private val repository: ReportGenerator
){
    suspend operator fun invoke() {
        val consumer = repository.latestReport
        val report = repository.reportRepository.getLatestReport()
        consumer.value = report
    }
}
