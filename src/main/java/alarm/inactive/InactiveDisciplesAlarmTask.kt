/*
 * Receiver extension whose alarm task simply calls showInactiveDisciplesNotification with the
 * given context.
 */
package alarm.inactive

import android.content.Context
import ralleno.cear.my10.workers.recievers.AlarmInactiveDisciplesReceiver

suspend fun AlarmInactiveDisciplesReceiver.inactiveDisciplesAlarmTask(context: Context) =
    showInactiveDisciplesNotification(context)
