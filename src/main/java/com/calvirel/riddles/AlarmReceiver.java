/*
 * Turns a broadcast into a local notification: onReceive wraps a launch of SplashScreen in a
 * PendingIntent, buildLocalNotification builds the notification around it with one randomly chosen
 * line from text, and NotificationHelper's manager posts it.
 */
package com.calvirel.riddles;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.support.v7.app.NotificationCompat;

import com.calvirel.riddles._activities.SplashScreen;

import java.util.Random;

public class AlarmReceiver extends BroadcastReceiver {

    /**
     * Pool of body lines; buildLocalNotification picks one at random, so entries can be added or
     * removed here with no other change.
     */
    String text[]={"Hurry! New brain storming Riddles...","Get some best interesting riddles here..","New Riddles are here...","Hurry! Best Riddles are here..."};

    @Override
    public void onReceive(Context context, Intent intent) {

        // ALARM_TYPE_RTC is both the PendingIntent request code and the notification id, so each
        // alarm replaces the previous notification instead of stacking, and FLAG_UPDATE_CURRENT
        // refreshes the matching PendingIntent.
        Intent intentToRepeat = new Intent(context, SplashScreen.class);
//set flag to restart/relaunch the app
        intentToRepeat.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
//Pending intent to handle launch of Activity in intent above
        PendingIntent pendingIntent = PendingIntent.getActivity(context, NotificationHelper.ALARM_TYPE_RTC, intentToRepeat, PendingIntent.FLAG_UPDATE_CURRENT);

        //Build notification
        Notification repeatedNotification = buildLocalNotification(context, pendingIntent).build();

        //Send local notification
        NotificationHelper.getNotificationManager(context).notify(NotificationHelper.ALARM_TYPE_RTC, repeatedNotification);
    }


    public NotificationCompat.Builder buildLocalNotification(Context context, PendingIntent pendingIntent) {
        Random random = new Random();
        // nextInt(length) returns 0 to length-1, for example 0 to 3 for four entries, so the index
        // is always in range.
        int number = random.nextInt(text.length);
        String s=text[number];
        NotificationCompat.Builder builder = (NotificationCompat.Builder) new NotificationCompat.Builder(context)
                .setContentIntent(pendingIntent)
                .setContentText(s)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.splashlogo))
                .setSmallIcon(R.drawable.splashlogo)
                .setContentTitle("5000+ Tricky Riddles")
                .setAutoCancel(true);
        return builder;
    }
}
