/*
 * Schedules and cancels a broadcast to AlarmReceiver at the next 11:00 local time, and formats the
 * current hour and minute. saveAlarm calls cancelAlarm first, then works out the target time and
 * registers a PendingIntent with request code 1. cancelAlarm builds a PendingIntent from the same
 * receiver Intent and request code, so AlarmManager can remove the one saveAlarm registered.
 * getCurrentTime stands apart and only reads the clock.
 */
package app.core

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import app.receiver.AlarmReceiver
import java.util.Calendar

object AlarmScheduler {

    /**
     * Removes any alarm registered with this receiver Intent and request code 1, and does nothing
     * if none is pending.
     */
    fun cancelAlarm(context: Context) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent: Intent = Intent(context, AlarmReceiver::class.java)
        val sender = PendingIntent.getBroadcast(
            context, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        alarmManager.cancel(sender)
    }

    fun getCurrentTime(): String {
        val calendar = Calendar.getInstance()
        Log.e("ttt", "getCurrentDate: ${calendar.timeInMillis}")

        // Fields are not zero-padded, so 9:05 yields "9:5".
        return "${calendar.get(Calendar.HOUR_OF_DAY)}:${calendar.get(Calendar.MINUTE)}"
    }

    fun saveAlarm(context: Context) {
        // Cancelling first means repeated calls leave a single pending alarm.
        cancelAlarm(context)

        val calendarAlarm = Calendar.getInstance()
        // Today at exactly 11:00:00.000, used only as the threshold. At 10:59 the else branch
        // keeps today. At 11:00:00.500 the alarm moves to tomorrow.
        val settingCalendar = Calendar.getInstance()
        settingCalendar.set(Calendar.HOUR_OF_DAY, 11)
        settingCalendar.set(Calendar.MINUTE, 0)
        settingCalendar.set(Calendar.SECOND, 0)
        settingCalendar.set(Calendar.MILLISECOND, 0)

        val day = calendarAlarm.get(Calendar.DAY_OF_MONTH)
        val hour = calendarAlarm.get(Calendar.HOUR_OF_DAY)
        val minute = calendarAlarm.get(Calendar.MINUTE)
        Log.e("ttt", "saveAlarm: $day :: $hour :: $minute :: ${calendarAlarm.timeInMillis}")

        // Schedule for 11:00 today, or tomorrow if that time has already passed
        if (calendarAlarm.timeInMillis > settingCalendar.timeInMillis) {
            // Calendar is lenient by default, so on the 31st of a 31-day month, day 32 rolls over
            // to the 1st of the next month.
            calendarAlarm.set(Calendar.DAY_OF_MONTH, day + 1)
            calendarAlarm.set(Calendar.HOUR_OF_DAY, 11)
            calendarAlarm.set(Calendar.MINUTE, 0)
            calendarAlarm.set(Calendar.SECOND, 0)
        } else {
            calendarAlarm.set(Calendar.HOUR_OF_DAY, 11)
            calendarAlarm.set(Calendar.MINUTE, 0)
            calendarAlarm.set(Calendar.SECOND, 0)
        }

        Log.e("ttt", "saveAlarm: calendar ${calendarAlarm.timeInMillis}")

        val startAlarmAt: Long = calendarAlarm.timeInMillis

        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent: Intent = Intent(context, AlarmReceiver::class.java)
        val alarmIntent: PendingIntent
        // From API 23 the PendingIntent is immutable. Older versions use a one-shot intent that
        // updates any existing one.
        alarmIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.getBroadcast(
                context,
                1,
                intent,
                PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            PendingIntent.getBroadcast(
                context,
                1,
                intent,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT
            )
        }

        // From API 23 the alarm fires at the exact time even in Doze. Older versions register it
        // as an alarm clock, which also fires exactly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            alarmManager.setExactAndAllowWhileIdle(
                AlarmManager.RTC_WAKEUP, startAlarmAt, alarmIntent
            )
        } else {

            // The same broadcast intent serves as the alarm-clock show intent.
            val alarmClockInfo = AlarmManager.AlarmClockInfo(startAlarmAt, alarmIntent)
            alarmManager.setAlarmClock(alarmClockInfo, alarmIntent)
        }
    }
}
