/*
 * Sets up the process-wide application object. On creation it plants a Crashlytics-backed Timber
 * tree, starts Koin with seven modules and, on Android 8.0 and later, registers the notification
 * channel. onCreate calls startKoin once per process, so calling it again anywhere else would hit
 * the failure noted on that method.
 */
package ralleno.cear.my10

import app.common.CommonModule
import app.config.ConfigModule
import app.data.DataModule
import app.prayer.PrayerModule
import app.repository.RepositoryModule
import app.storage.StorageModule
import app.viewmodel.ViewModelModule
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import org.adventist.cear.my10.R
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.androidx.fragment.koin.fragmentFactory
import org.koin.core.logger.Level
import timber.log.Timber
import ui.CrashlyticsTree

class App: Application() {

    // Starts the global Koin application; fails if one has already been started.
    fun startKoin() {
        // The body of app.core.UiCallback kind 6, which stays out of the build (see the README).
        org.koin.core.context.startKoin {
            // Level.NONE silences Koin's own logging.
            androidLogger(Level.NONE)
            // Registers this Application as the Android context that module definitions receive
            // through androidContext().
            androidContext(this@App)
            // Installs Koin's FragmentFactory, so fragments whose constructors take arguments,
            // such as a view model, can be built from these modules.
            fragmentFactory()
            modules(listOf(DataModule.module, RepositoryModule.module, StorageModule.module,
                ViewModelModule.module, CommonModule.module, PrayerModule.module, ConfigModule.module))
        }
    }

    override fun onCreate() {
        super.onCreate()

        Timber.plant(CrashlyticsTree())
        startKoin()

        // Create the NotificationChannel, but only on API 26+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = getString(R.string.notification_channel_name)
            val descriptionText = getString(R.string.notification_channel_description)
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            // The channel id comes from a string resource, so notifications must be posted with
            // that same id. Creating the channel again on each launch does not reset the user's
            // settings for it.
            val channel = NotificationChannel(getString(R.string.notification_channel_id), name, importance).apply {
                description = descriptionText
            }
            // Register the channel with the system
            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }
}
