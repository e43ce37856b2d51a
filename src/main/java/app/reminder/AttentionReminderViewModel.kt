package app.reminder

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import app.base.BaseViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.disciple.repository.DiscipleRepository
import ralleno.cear.my10.workers.CounterWorker as InactiveDisciplesWorker
import ralleno.cear.my10.workers.countDisciplesNeedingAttention
import ralleno.cear.my10.workers.recievers.AlarmInactiveDisciplesReceiver
import java.util.Calendar
import java.util.concurrent.TimeUnit
import ui.OneShotLiveData

// ViewModel that loads disciples and schedules the daily inactive-disciples reminder.
class AttentionReminderViewModel(private val repository: DiscipleRepository) : BaseViewModel() {
    val result = OneShotLiveData<Any>()
    /**
     * Same instance as result, so both names expose one stream.
     */
    val disciplesResult = result
    /**
     * Posts how many disciples need attention; it runs on the IO dispatcher, so the value is posted.
     */
    suspend fun refreshDisciples() {
        result.postValue(countDisciplesNeedingAttention(repository))
    }

    /** Refreshes the attention count on the IO dispatcher, as MainActivity does on resume. */
    suspend fun scheduleRefreshAttentionReminders() = ScheduleRefreshCoroutine(this)

    /** Starts scheduleRefreshAttentionReminders in this view model's scope. */
    fun scheduleRefresh() {
        viewModelScope.launch { scheduleRefreshAttentionReminders() }
    }

    /** The refresh as the disciple profile calls it after saving a disciple. */
    suspend fun refresh() = refreshDisciples()

    companion object {
        private const val DISCIPLE_INACTIVE_REQ_CODE = 607

        // Schedules the daily 12:00 inactive-disciples alarm and the periodic attention work
        fun scheduleDailyReminder(context: Context) {
            val midday = Calendar.getInstance().apply {
                set(Calendar.HOUR_OF_DAY, 12) // 12:00 PM
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
            }
            val next = Calendar.getInstance().apply {
                // If today's noon has passed, this moves to tomorrow: called at 15:30 it fires
                // next day 12:00, at 09:00 today.
                if (timeInMillis > midday.timeInMillis) {
                    add(Calendar.DAY_OF_MONTH, 1)
                }
                set(Calendar.HOUR_OF_DAY, 12)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
            }
            val intent = Intent(context, AlarmInactiveDisciplesReceiver::class.java)
            // The fixed request code plus FLAG_UPDATE_CURRENT reuses one PendingIntent, so
            // repeated calls replace the alarm. FLAG_IMMUTABLE exists only from API 23.
            val pending = PendingIntent.getBroadcast(context, DISCIPLE_INACTIVE_REQ_CODE, intent, when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                else -> PendingIntent.FLAG_UPDATE_CURRENT
            })
            val alarm = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            // Inexact repeating lets the system shift delivery away from exactly noon.
            alarm.setInexactRepeating(AlarmManager.RTC_WAKEUP, next.timeInMillis, AlarmManager.INTERVAL_DAY, pending)

            // Also enqueue the periodic attention work
            val request = PeriodicWorkRequestBuilder<InactiveDisciplesWorker>(1, TimeUnit.MINUTES).build()
            // Each call cancels and re-enqueues this work; WorkManager raises the 1-minute period
            // to its 15-minute minimum.
            WorkManager.getInstance(context).enqueueUniquePeriodicWork(
                "disciples_attention",
                ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE,
                request
            )
        }
    }
}
