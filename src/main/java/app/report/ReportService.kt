package app.report

import ralleno.cear.my10.core.network.request.ReportRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/** The report server's API: the monthly report is POSTed as JSON; any 2xx answer counts as delivered. */
interface ReportService {
    @POST("report")
    suspend fun sendReport(@Body reportRequest: ReportRequest): Response<Unit>
}
