package app.data

import app.report.ReportService
import org.adventist.cear.my10.R
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import org.koin.dsl.module

/** One of the seven Koin module holders that app.core.UiCallback (kind 6) loads when the app starts. */
object DataModule {
    @JvmField
    val module: Module = module {
        // The report server's base URL is a setting: the system property report.base.url, else the string report_base_url.
        single<ReportService> {
            Retrofit.Builder()
                .baseUrl(System.getProperty("report.base.url") ?: androidContext().getString(R.string.report_base_url))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ReportService::class.java)
        }
    }
}
