package com.calvirel.riddles;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.util.Calendar;

/**
 * Schedules the daily reminder that AlarmReceiver posts, and keeps it scheduled across reboots.
 */
public class NotificationHelper {
    /**
     * Request code of the alarm's PendingIntent and id of the notification it posts.
     */
    public static final int ALARM_TYPE_RTC = 100;
    /**
     * Time of day used when the hour or minute given is empty: 10:00.
     */
    private static final int DEFAULT_HOUR = 10;
    private static final int DEFAULT_MINUTE = 0;

    /**
     * Sets an inexact daily alarm at hour:min for AlarmReceiver, replacing the one set before.
     */
    public static void scheduleRepeatingRTCNotification(Context context, String hour, String min) {
        Calendar calendar = Calendar.getInstance();
        // A non-empty value that is not a number throws NumberFormatException, and the lenient
        // calendar turns hour 25 into 01:00 the next day.
        calendar.set(Calendar.HOUR_OF_DAY, hour.isEmpty() ? DEFAULT_HOUR : Integer.parseInt(hour));
        calendar.set(Calendar.MINUTE, min.isEmpty() ? DEFAULT_MINUTE : Integer.parseInt(min));
        // Milliseconds are not cleared, so the trigger can be up to 999 ms past the minute.
        calendar.set(Calendar.SECOND, 0);
        // A time already gone today starts tomorrow, so the reminder does not fire at once.
        if (calendar.getTimeInMillis() < System.currentTimeMillis()) {
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        Intent intent = new Intent(context, AlarmReceiver.class);
        // The same request code and intent give the same PendingIntent, so the alarm manager
        // replaces the earlier alarm instead of adding a second.
        PendingIntent alarmIntentRTC = PendingIntent.getBroadcast(context, ALARM_TYPE_RTC, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManagerRTC = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // RTC does not wake the device, so a reminder due while it sleeps fires at the next wake.
        alarmManagerRTC.setInexactRepeating(AlarmManager.RTC, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, alarmIntentRTC);
    }

    /**
     * Lets AlarmBootReceiver hear BOOT_COMPLETED; the manifest declares it disabled.
     */
    public static void enableBootReceiver(Context context) {
        ComponentName receiver = new ComponentName(context, AlarmBootReceiver.class);
        // DONT_KILL_APP keeps the running process alive while the setting changes.
        context.getPackageManager().setComponentEnabledSetting(receiver, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
    }

    public static NotificationManager getNotificationManager(Context context) {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
