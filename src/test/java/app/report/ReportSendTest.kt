/*
 * Sends a ReportRequest through ReportRepository to a local ReportServer and checks what arrives.
 * setUp starts the server, points the report.base.url system property at it, starts Koin with
 * DataModule, and builds the repository from an in-memory Room DAO and a Koin-resolved service.
 * Each test calls sendReport inside runBlocking, then reads either the JSON body the server
 * received or the status it returned. tearDown undoes each piece: Koin, database, server and the
 * property.
 */
package app.report

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.data.DataModule
import app.disciple.repository.ReportRepository
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ralleno.cear.my10.core.network.`Result$Status`
import ralleno.cear.my10.core.network.request.Ceremonies
import ralleno.cear.my10.core.network.request.DisciplesTotal
import ralleno.cear.my10.core.network.request.Mentor
import ralleno.cear.my10.core.network.request.PerLevel
import ralleno.cear.my10.core.network.request.Promoted
import ralleno.cear.my10.core.network.request.ReportRequest
import ralleno.cear.my10.repository.database.AppRoomDatabase
import reportserver.ReportServer

/** Sending a report: ReportRepository posts the request through the Koin-built ReportService to the report server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReportSendTest {
    private lateinit var server: ReportServer
    private lateinit var db: AppRoomDatabase
    private lateinit var repository: ReportRepository

    @Before
    fun setUp() {
        // Starts the local report server on port 0, so the OS picks a free port; baseUrl() reports
        // the one chosen.
        server = ReportServer.start(0, null)
        // Set before Koin starts, so the property is already in place whenever DataModule's
        // definitions read it.
        System.setProperty("report.base.url", server.baseUrl())
        val app = ApplicationProvider.getApplicationContext<Application>()
        val koin = startKoin { androidContext(app); modules(DataModule.module) }.koin
        // Kept in memory so that no file survives the test; main-thread queries are allowed
        // because the test calls the DAO directly.
        db = Room.inMemoryDatabaseBuilder(app, AppRoomDatabase::class.java).allowMainThreadQueries().build()
        repository = ReportRepository(db.reportDao(), koin.get())
    }

    @After
    fun tearDown() {
        stopKoin()
        db.close()
        server.stop()
        // Cleared so that later tests are not pointed at the stopped server.
        System.clearProperty("report.base.url")
    }

    private fun request() = ReportRequest(
        arrayListOf<Any>(), arrayListOf<Any>(),
        DisciplesTotal(3, Ceremonies(1, 0, 2), 1, PerLevel(1, 1, 0, 1, 0), Promoted(1, 0, 0, 0, 0)),
        arrayListOf<Any>(), Mentor("Church", "Chile", "me@example.org", "1", "Ana"), "2026-12", arrayListOf<Any>(), "pastor@example.org"
    )

    @Test
    fun sendDeliversTheReportJson() {
        val result = runBlocking { repository.sendReport(request()) }

        assertEquals(`Result$Status`.SUCCESS, result.status)
        // The server records each body it receives. single() also checks that exactly one post was
        // made.
        val body = JsonParser.parseString(server.received().single()).asJsonObject
        val totals = body.getAsJsonObject("disciplesTotal")
        assertEquals(3, totals.get("added").asInt)
        assertEquals(2, totals.getAsJsonObject("ceremonies").get("dedicated").asInt)
        assertEquals("pastor@example.org", body.get("reportRecipientEmail").asString)
        assertEquals("2026-12", body.get("period").asString)
    }

    @Test
    fun serverErrorBecomesAnErrorResult() {
        // The server answers every request with 500 from here on.
        server.setStatus(500)

        val result = runBlocking { repository.sendReport(request()) }

        assertEquals(`Result$Status`.ERROR, result.status)
        // The error message starts with the HTTP status code.
        assertTrue(result.message!!.startsWith("500"))
    }
}
