/*
 * Checks how disciples needing attention are counted and where that count shows: the notification
 * the inactive-disciples alarm posts, the tap target of that notification, the launcher badge
 * CounterWorker broadcasts, and the scheduling of the daily alarm and the periodic badge work. The
 * tests run on a plain Application, so each one starts Koin itself with the data, repository,
 * storage and common modules and closes the Room database before stopping Koin. Disciples are
 * built by one helper whose flags set the pray date, dropped state, level and fellowship stage,
 * then saved through DiscipleRepository, and the receiver's task and the worker are called
 * directly instead of through the alarm or WorkManager.
 */
package ralleno.cear.my10.workers

import alarm.inactive.inactiveDisciplesAlarmTask
import android.Manifest
import android.app.AlarmManager
import android.app.Application
import android.app.NotificationManager
import android.app.Notification
import android.content.ComponentName
import android.content.Context
import android.content.IntentFilter
import androidx.test.core.app.ApplicationProvider
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.common.CommonModule
import app.data.DataModule
import app.disciple.repository.DiscipleRepository
import app.reminder.AttentionReminderViewModel
import app.repository.RepositoryModule
import app.storage.StorageModule
import kotlinx.coroutines.runBlocking
import model.DiscipleData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ralleno.cear.my10.repository.database.AppRoomDatabase
import ralleno.cear.my10.repository.enums.Age
import ralleno.cear.my10.repository.enums.FilterTerms
import ralleno.cear.my10.repository.enums.Gender
import ralleno.cear.my10.repository.enums.Religion
import ralleno.cear.my10.repository.model.DiscipleDates
import ralleno.cear.my10.repository.model.DiscipleOptionStatusConnect
import ralleno.cear.my10.repository.model.DiscipleOptionStatusFellowship
import ralleno.cear.my10.repository.model.DiscipleOptionStatusPray
import ralleno.cear.my10.repository.model.DiscipleOptionStatusStudy
import ralleno.cear.my10.repository.model.LevelPromotionData
import ralleno.cear.my10.repository.model.LevelRequirement
import ralleno.cear.my10.workers.recievers.AlarmInactiveDisciplesReceiver
import records.Baptism
import records.Commission
import records.Dedication
import java.util.Calendar
import java.util.Date
import java.util.UUID
import java.util.concurrent.Executor

/** The daily reminder, the launcher badge and their count of disciples that need attention. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DisciplesAttentionTest {
    private val context: Application = ApplicationProvider.getApplicationContext()
    private lateinit var koin: Koin
    /**
     * now and old are fixed once per test instance; old is 30 days before now, older than any
     * stage's green or yellow window the other tests show.
     */
    private val now = Date()
    private val old = Date(now.time - 30L * 24 * 60 * 60 * 1000)
    private val none = listOf<LevelRequirement>()

    /**
     * Starts Koin with the same modules for every test; the disciple repository, the shared
     * preferences and the database below come from this graph.
     */
    @Before
    fun start() {
        koin = startKoin {
            androidContext(context)
            modules(DataModule.module, RepositoryModule.module, StorageModule.module, CommonModule.module)
        }.koin
        // Granting POST_NOTIFICATIONS lets the receiver's notification reach the notification
        // manager.
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    @After
    fun stop() {
        // The database is closed while Koin can still hand it out; after stopKoin it could no
        // longer be fetched.
        koin.get<AppRoomDatabase>().close()
        stopKoin()
    }

    /** A disciple at level 1: red when its pray date is a month old, else prayed and met today. */
    private fun disciple(name: String, red: Boolean, dropped: Boolean = false, level: Int = 1, staleFellowship: Boolean = false) =
        DiscipleData(
            0, null, Age.AGE_25_39, Gender.FEMALE, Religion.BUDDHIST, FilterTerms.MONTH, "", now, name,
            DiscipleDates(now, null, null, null, null), null, "", "", "", "", "", false, "", dropped, level,
            LevelPromotionData(none, none, none, none, none), 0,
            DiscipleOptionStatusPray(old, false, if (red) arrayListOf() else arrayListOf(now)), 0,
            DiscipleOptionStatusConnect(now, false, arrayListOf()), 0,
            DiscipleOptionStatusFellowship(old, !staleFellowship, arrayListOf()), 0, DiscipleOptionStatusStudy(now, true, arrayListOf()),
            listOf<Any>(), null, null, null, now, now, listOf<Any>(), Dedication(false, null, "", ""), Baptism(false, null, "", ""),
            Commission(false, null, "", "")
        )

    /**
     * Saves each disciple in order through the repository the counting code reads from.
     */
    private fun save(vararg disciples: DiscipleData) = disciples.forEach { koin.get<DiscipleRepository>().save(it) }

    /**
     * Reads the notification posted with id 1, the id the receiver's notification is looked up by
     * here; null if none was posted.
     */
    private fun postedNotification(): Notification? =
        shadowOf(context.getSystemService(NotificationManager::class.java)).getNotification(1)

    /**
     * Two of three disciples have no prayer date, so the count is 2 and the text takes the plural.
     */
    @Test
    fun receiverPostsOneNotificationCountingTheRedDisciples() {
        save(disciple("Ana", red = true), disciple("Ben", red = true), disciple("Caio", red = false))

        // Calls the receiver's task directly with the context, without a broadcast or an alarm.
        runBlocking { AlarmInactiveDisciplesReceiver().inactiveDisciplesAlarmTask(context) }

        val notification = postedNotification()!!
        assertEquals("2 disciples need your attention", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // Only one notification exists after the run, so the count goes in one message, not one
        // per disciple.
        assertEquals(1, shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.size)
    }

    @Test
    fun tappingTheNotificationOpensThePasscodeWhenOneIsStoredElseTheCycle() {
        save(disciple("Ana", red = true))
        val preferences = koin.get<app.disciple.repository.SharedDataRepository>().sharedDataDataSource
        // Runs the task again and returns the last id in the notification's nav deep link, the
        // screen the tap opens.
        fun target(): Int {
            runBlocking { AlarmInactiveDisciplesReceiver().inactiveDisciplesAlarmTask(context) }
            val intent = shadowOf(postedNotification()!!.contentIntent).savedIntent
            assertEquals(context.packageName, intent.component!!.packageName)
            return intent.getIntArrayExtra("android-support-nav:controller:deepLinkIds")!!.last()
        }
        // The passcode is read when the task runs, so each call to target() reflects the value
        // stored just before it.
        runBlocking { preferences.setPasscode("1234") }
        assertEquals(org.adventist.cear.my10.R.id.passcodeFragment, target())
        runBlocking { preferences.setPasscode("") }
        assertEquals(org.adventist.cear.my10.R.id.cycleFragment, target())
    }

    @Test
    fun receiverPostsNothingWithoutRedDisciples() {
        save(disciple("Caio", red = false))
        runBlocking { AlarmInactiveDisciplesReceiver().inactiveDisciplesAlarmTask(context) }
        assertNull(postedNotification())
    }

    /**
     * Four disciples go in and only Dora is counted, which also holds for the notification text.
     */
    @Test
    fun droppedGraduatedAndLevelBlockedOptionsAreNotCounted() {
        // Dropped, level 6, and a fellowship stage left open from another level (level 1 has no
        // fellowship, so it is configured as blocked before the stage is read).
        save(
            disciple("Ana", red = true, dropped = true), disciple("Ben", red = true, level = 6),
            disciple("Caio", red = false, staleFellowship = true), disciple("Dora", red = true)
        )
        // The count function and the notification give the same 1, and 1 takes the singular text.
        assertEquals(1, countDisciplesNeedingAttention(koin.get()))
        runBlocking { AlarmInactiveDisciplesReceiver().inactiveDisciplesAlarmTask(context) }
        assertEquals("1 disciple needs your attention", postedNotification()!!.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
    }

    @Test
    fun workerSetsTheLauncherBadgeToTheCount() {
        // A launcher that takes the default badge broadcast.
        val launcher = ComponentName("org.example.launcher", "org.example.launcher.BadgeReceiver")
        // A receiver for the badge action is registered with the package manager so the broadcast
        // has somewhere to resolve.
        shadowOf(context.packageManager).addReceiverIfNotPresent(launcher)
        shadowOf(context.packageManager).addIntentFilterForReceiver(launcher, IntentFilter("android.intent.action.BADGE_COUNT_UPDATE"))
        save(disciple("Ana", red = true), disciple("Ben", red = true), disciple("Caio", red = false))

        // Runs each task on the calling thread, so the worker's background work finishes inside
        // doWork.
        val direct = Executor { it.run() }
        // WorkerParameters built by hand: no input, no tags, first attempt, the direct executor,
        // and progress and foreground updaters that return futures that never complete.
        val params = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, direct,
            WorkManagerTaskExecutor(direct), WorkerFactory.getDefaultWorkerFactory(),
            { _, _, _ -> SettableFuture.create() }, { _, _, _ -> SettableFuture.create() }
        )
        // doWork suspends, so runBlocking waits for the count and the broadcast.
        val result = runBlocking { CounterWorker(context, params).doWork() }

        assertEquals(ListenableWorker.Result.success(), result)
        // The last broadcast that carries badge_count holds the count; -1 as default would make
        // the assert fail if the extra were missing.
        val badge = shadowOf(context).broadcastIntents.last { it.hasExtra("badge_count") }
        assertEquals(2, badge.getIntExtra("badge_count", -1))
    }

    @Test
    fun dailyReminderIsAnAlarmAtNoonAndThePeriodicBadgeWork() {
        // The startup provider initializes WorkManager, which getInstance below needs.
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider::class.java, "org.adventist.cear.my10.androidx-startup")
        AttentionReminderViewModel.scheduleDailyReminder(context)

        val alarm = shadowOf(context.getSystemService(AlarmManager::class.java)).peekNextScheduledAlarm()!!
        val at = Calendar.getInstance().apply { timeInMillis = alarm.triggerAtTime }
        // The trigger time is read in the default time zone, so the hour checked is local noon.
        assertEquals(12, at.get(Calendar.HOUR_OF_DAY))
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval)
        assertEquals(AlarmInactiveDisciplesReceiver::class.java.name, shadowOf(alarm.operation).savedIntent.component!!.className)
        // The periodic badge work is enqueued under one unique name, so a single entry is
        // expected.
        val work = WorkManager.getInstance(context).getWorkInfosForUniqueWork("disciples_attention").get()
        assertEquals(1, work.size)
    }
}
