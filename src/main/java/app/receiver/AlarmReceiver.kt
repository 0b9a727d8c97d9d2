package app.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.core.AlarmScheduler

// The daily 11:00 alarm is a one-shot exact alarm, so each firing schedules the next day's
class AlarmReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        AlarmScheduler.saveAlarm(context)
    }
}
