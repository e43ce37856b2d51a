package app.data

import androidx.room.Room
import app.disciple.repository.SharedDataRepository
import app.report.ReportService
import org.adventist.cear.my10.R
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import org.koin.dsl.module
import ralleno.cear.my10.repository.database.AppRoomDatabase

/** One of the seven Koin module holders that app.core.UiCallback (kind 6) loads when the app starts. */
object DataModule {
    @JvmField
    val module: Module = module {
        // The app's Room database (tables core, prayer, disciple, missioner, report); its DAOs and
        // the repositories are in DiModuleHolder.appModule (RepositoryModule).
        single<AppRoomDatabase> {
            Room.databaseBuilder(androidContext(), AppRoomDatabase::class.java, "my10_database")
                .allowMainThreadQueries()
                .build()
        }
        single { SharedDataRepository(get()) }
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
