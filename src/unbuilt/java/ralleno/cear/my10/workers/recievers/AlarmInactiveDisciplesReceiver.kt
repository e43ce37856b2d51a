package ralleno.cear.my10.workers.recievers

import android.Manifest
import android.app.Notification
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import d0.LegacyCompat
import d0.NotificationAssembler
import d0.NotificationBuilder
import d0.NotificationCompatApi
import d0.NotificationPoster
import d0.NotifySideChannelTask
import ralleno.localization.i18n.I18n
import e0.PermissionUtils
import sync.FormatArgs
import kd.AppLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlin.LazyThreadSafetyMode
import app.disciple.repository.DiscipleRepository
import app.disciple.repository.SharedDataRepository
import org.adventist.cear.my10.R
import q1.GraphInflater
import q1.NavigatorRegistry
import q1.ReportDiscipleChangesCardBinding
import app.flow.UserPreferences
import vc.DependencyComponent

/**
 * Counts inactive disciples with a red stage and posts a notification with id 1 when the count is
 * above zero.
 */
class AlarmInactiveDisciplesReceiver: BroadcastReceiver(), DependencyComponent {

    /**
     * Load inactive disciples, counts the number and show a notification if count is greater than zero
     * @param context Current context
     */
    private suspend fun showInactiveDisciplesNotification(context: Context?) {
        val disciplesRepository: DiscipleRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            getContainer().get<DiscipleRepository>()
        }
        val sharedDataRepository: SharedDataRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            getContainer().get<SharedDataRepository>()
        }

        // Get all disciples and count the inactive ones with a stage in red
        val disciples = disciplesRepository.getAllDisciples()
        var missingDisciples = 0

        // A disciple counts once even when several of its four statuses are red; recommended level
        // 6 is never counted.
        for (disciple in disciples) {
            if (!disciple.isActive) {
                val currentLevel = disciple.recommendedLevel
                if (currentLevel != 6) {
                    // Select current status
                    val currentStatus = disciple.connectStatus
                    // The connect status is configured for the level before the stage checks read
                    // it.
                    currentStatus.configureStateForLevel(currentLevel)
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
        // With no context or a count of zero, nothing is built or posted, so no notification shows
        // a zero.
        if (context != null && missingDisciples > 0) {
            val i18nCounting: I18n by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
                getContainer().get<I18n>()
            }

            // Notification channel
            val NOTIFICATION_CHANNEL_ID = context
                .getString(R.string.notification_channel_id)
            val builder = NotificationBuilder()
            builder.actions = ArrayList()
            builder.persons = ArrayList()
            builder.invisibleActions = ArrayList()
            builder.showWhen = true
            val platformNotification = Notification()
            builder.notification = platformNotification
            builder.context = context
            builder.channelId = NOTIFICATION_CHANNEL_ID
            // Together with showWhen, this shows the time the alarm fired.
            platformNotification.`when` = System.currentTimeMillis()
            platformNotification.audioStreamType = -1
            builder.people = ArrayList()
            builder.allowContextualActions = true
            platformNotification.icon = R.drawable.ic_google_play_launcher_icon

            // Texts longer than 5120 characters are truncated
            val contentTitle: CharSequence? =
                i18nCounting.t(context.getString(R.string.i18_push_content_title))
            builder.contentTitle =
                if (contentTitle != null && contentTitle.length > 5120) contentTitle.subSequence(0, 5120) else contentTitle
            // The count fills the n placeholder as text and is also passed as a separate numeric
            // argument.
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
            builder.contentText =
                if (contentText != null && contentText.length > 5120) contentText.subSequence(0, 5120) else contentText
            // Tapping the notification dismisses it.
            platformNotification.flags = platformNotification.flags or Notification.FLAG_AUTO_CANCEL
            builder.channelId = NOTIFICATION_CHANNEL_ID

            // This throws if the data source is null or is not UserPreferences.
            val sharedDataDataSource: UserPreferences =
                (sharedData.sharedDataDataSource as UserPreferences?)!!
            // This blocks the current IO thread until the stored PIN is read.
            val pinPreference = runBlocking { sharedDataDataSource.readPin() }

            // add back stack for navigation
            val deepLinkBuilder: ReportDiscipleChangesCardBinding
            val destination: Int
            // Both branches build the same graph and differ only in the destination. A blank PIN
            // opens the cycle screen directly, and any stored PIN goes through the passcode screen
            // first.
            if (pinPreference.isBlank()) {
                deepLinkBuilder = ReportDiscipleChangesCardBinding(context)
                deepLinkBuilder.graph = GraphInflater(deepLinkBuilder.context, NavigatorRegistry())
                    .inflate(R.navigation.nav_graph)
                deepLinkBuilder.fillInIntent()
                destination = R.id.cycleFragment
            } else {
                deepLinkBuilder = ReportDiscipleChangesCardBinding(context)
                deepLinkBuilder.graph = GraphInflater(deepLinkBuilder.context, NavigatorRegistry())
                    .inflate(R.navigation.nav_graph)
                deepLinkBuilder.fillInIntent()
                destination = R.id.passcodeFragment
            }
            deepLinkBuilder.setLigacao(destination)
            builder.contentIntent = deepLinkBuilder.createPendingIntent()

            // Trigger a notification
            val notificationAssembler = NotificationAssembler(builder)
            val sdkInt = Build.VERSION.SDK_INT
            // Extras are copied onto the platform builder only below API 24.
            if (sdkInt < 26 && sdkInt < 24) {
                LegacyCompat.setExtras(notificationAssembler.platformBuilder, notificationAssembler.extras)
            }
            val notification = NotificationCompatApi.build(notificationAssembler.platformBuilder)
            // On API 33 and above without POST_NOTIFICATIONS, the event is only logged and no
            // notification is posted.
            if (sdkInt >= Build.VERSION_CODES.TIRAMISU &&
                PermissionUtils.checkPermission(
                        context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
                ) {
                AppLog.logger.log("AlarmInactiveDisciplesReceiver, Don't show notification, because POST_NOTIFICATIONS permission not granted for Android 13 or above")
            } else {
                val notificationPoster = NotificationPoster(context)
                val extras = notification.extras
                // A side-channel notification is queued as a task and the direct one is cancelled.
                // Otherwise it is posted directly. Both paths use a null tag and id 1, so a new
                // alert replaces the previous one.
                if (extras != null && extras.getBoolean("android.support.useSideChannel")) {
                    notificationPoster.pushSideChannelTask(NotifySideChannelTask(context.packageName, notification))
                    notificationPoster.notificationManager.cancel(null, 1)
                } else {
                    notificationPoster.notificationManager.notify(null, 1, notification)
                }
            }
        }
    }

    /**
     * onReceive returns before the notification work finishes, which runs on the IO dispatcher.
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
