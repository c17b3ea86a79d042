package com.calvirel.riddles;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Alarms do not survive a reboot, so the daily reminder is scheduled again once the device boots.
 */
public class AlarmBootReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
            // Empty hour and minute strings select NotificationHelper's default time, 10:00.
            NotificationHelper.scheduleRepeatingRTCNotification(context, "", "");
        }
    }
}
