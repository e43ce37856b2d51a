/*
 * Handles an alarm broadcast by counting inactive disciples with a red stage in any of the four
 * areas, then posting one notification that reports the count. onReceive hands the work to a
 * coroutine on the IO dispatcher. showInactiveDisciplesNotification loads the disciples and
 * prepares the connect, fellowship and study statuses for each disciple's recommended level before
 * reading their stages. It builds a notification only when the context is non-null and the count
 * is above zero. Tapping the notification opens the navigation graph at the cycle screen, or at
 * the passcode screen when a passcode is stored.
 */
package ralleno.cear.my10.workers.recievers

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.navigation.NavDeepLinkBuilder as ReportDiscipleChangesCardBinding
import ralleno.localization.i18n.I18n
import sync.FormatArgs
import timber.log.Timber
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlin.LazyThreadSafetyMode
import app.disciple.repository.DiscipleRepository
import app.disciple.repository.SharedDataRepository
import org.adventist.cear.my10.R
import app.flow.UserPreferences
import org.koin.core.component.KoinComponent as DependencyComponent

class AlarmInactiveDisciplesReceiver: BroadcastReceiver(), DependencyComponent {

    /**
     * Load inactive disciples, counts the number and show a notification if count is greater than zero
     * @param context Current context
     */
    suspend fun showInactiveDisciplesNotification(context: Context?) {
        // The repositories, and later I18n, are fetched from Koin lazily, on first use inside this
        // call.
        val disciplesRepository: DiscipleRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            getKoin().get<DiscipleRepository>()
        }
        val sharedDataRepository: SharedDataRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            getKoin().get<SharedDataRepository>()
        }

        // Get all disciples and count the inactive ones with a stage in red
        val disciples = disciplesRepository.getAllDisciples()
        var missingDisciples = 0

        for (disciple in disciples) {
            // Active disciples are never counted, whatever their stages.
            if (!disciple.isActive) {
                val currentLevel = disciple.recommendedLevel
                // Disciples whose recommended level is 6 are skipped entirely.
                if (currentLevel != 6) {
                    // Select current status
                    val currentStatus = disciple.connectStatus
                    // The connect, fellowship and study statuses are configured for the level before
                    // the stage checks read them.
                    currentStatus.configureStateForLevel(currentLevel)
                    disciple.fellowshipStatus.configureStateForLevel(currentLevel)
                    disciple.studyStatus.configureStateForLevel(currentLevel)
                    // The checks are joined with ||, so a disciple adds only 1 however many areas
                    // are red. For example, red prayer and red study still raise the count by 1.
                    if (disciple.prayStatus.findCurrentStage() == R.color.disciple_option_state_red ||
                        disciple.connectStatus.findCurrentStage() == R.color.disciple_option_state_red ||
                        disciple.fellowshipStatus.findCurrentStage() == R.color.disciple_option_state_red ||
                        disciple.studyStatus.findCurrentStage() == R.color.disciple_option_state_red
                    ) {
                        missingDisciples += 1
                    }
                }
            }
        }
        val sharedData: SharedDataRepository = sharedDataRepository
        // With a null context or a zero count, nothing is built and I18n is never fetched.
        if (context != null && missingDisciples > 0) {
            val i18nCounting: I18n by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
                getKoin().get<I18n>()
            }

            // Notification channel
            val NOTIFICATION_CHANNEL_ID = context
                .getString(R.string.notification_channel_id)
            // The builder shows the time the alarm fired.
            val builder = NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
            builder.setSmallIcon(R.drawable.ic_google_play_launcher_icon)

            // Texts longer than 5120 characters are truncated
            val contentTitle: CharSequence? =
                i18nCounting.t(context.getString(R.string.i18_push_content_title))
            builder.setContentTitle(contentTitle)
            // The count is passed both as the value for the placeholder named by i18_placeholder_n
            // and as a separate count argument.
            val contentText: CharSequence? = i18nCounting.t(
                context.getString(R.string.i18_push_content_text),
                arrayOf(
                    FormatArgs(
                    context.getString(R.string.i18_placeholder_n),
                    missingDisciples.toString()
                )
                ),
                missingDisciples
            )
            builder.setContentText(contentText)
            // Tapping the notification dismisses it.
            builder.setAutoCancel(true)

            // The cast with !! throws if the data source is null or is not a UserPreferences. The
            // exception then ends the coroutine launched in onReceive.
            val sharedDataDataSource: UserPreferences =
                (sharedData.sharedDataDataSource as UserPreferences?)!!
            // runBlocking waits for the stored passcode on the calling thread, which is the IO
            // coroutine's thread.
            val pinPreference = runBlocking { sharedDataDataSource.getPasscode() }

            // add back stack for navigation
            val deepLinkBuilder: ReportDiscipleChangesCardBinding
            val destination: Int
            // A blank passcode counts as none, so the link goes straight to the cycle screen.
            // Otherwise it goes to the passcode screen first.
            if (pinPreference.isBlank()) {
                deepLinkBuilder = ReportDiscipleChangesCardBinding(context)
                deepLinkBuilder.setGraph(R.navigation.nav_graph)
                destination = R.id.cycleFragment
            } else {
                deepLinkBuilder = ReportDiscipleChangesCardBinding(context)
                deepLinkBuilder.setGraph(R.navigation.nav_graph)
                destination = R.id.passcodeFragment
            }
            deepLinkBuilder.setDestination(destination)
            builder.setContentIntent(deepLinkBuilder.createPendingIntent())

            // Trigger a notification
            val sdkInt = Build.VERSION.SDK_INT
            val notification = builder.build()
            // On API 33 and later, the notification is posted only when POST_NOTIFICATIONS is
            // granted. Otherwise just a log line is written.
            if (sdkInt >= Build.VERSION_CODES.TIRAMISU &&
                ContextCompat.checkSelfPermission(
                        context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
                ) {
                Timber.i("AlarmInactiveDisciplesReceiver, Don't show notification, because POST_NOTIFICATIONS permission not granted for Android 13 or above")
            } else {
                // A null tag and id 1, so a new alert replaces the previous one.
                NotificationManagerCompat.from(context).notify(null, 1, notification)
            }
        }
    }

    /**
     * onReceive returns as soon as the coroutine is launched. The work then runs in GlobalScope,
     * outside the receiver's call.
     */
    override fun onReceive(context: Context, intent: Intent) {
        /**
         * Loads inactive disciples, counts the number and show a notification if count is greater than zero
         */
        GlobalScope.launch(Dispatchers.IO) {
            showInactiveDisciplesNotification(context)
        }
    }
}
