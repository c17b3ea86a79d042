/*
 * Covers the daily reminder from start to end. CategoryListActivity sets the alarm and enables the
 * boot receiver. A fired AlarmReceiver posts the notification that opens SplashScreen. A
 * BOOT_COMPLETED broadcast sets the alarm again. All tests read the scheduled alarm from the same
 * shadow AlarmManager.
 */
package com.calvirel.riddles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.calvirel.riddles._activities.CategoryListActivity;
import com.calvirel.riddles._activities.SplashScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Arrays;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class ReminderTest {
    Application app = RuntimeEnvironment.getApplication();
    /**
     * A shadow of the application's AlarmManager that keeps the alarms scheduled through it, so
     * the tests can read them back.
     */
    ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));

    private void assertDailyAlarmForAlarmReceiver() {
        // Takes the next alarm the shadow holds, so a test needs an alarm to have been scheduled
        // before it calls this helper.
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertEquals(AlarmManager.RTC, alarm.getType());
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        assertEquals(AlarmReceiver.class.getName(),
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        // NotificationHelper uses 10 as the hour when it is given an empty hour string, and the
        // boot receiver passes empty strings.
        assertEquals(10, at.get(Calendar.HOUR_OF_DAY));
        // A time already past today is moved to tomorrow. At 15:00, for example, the alarm is set
        // for 10:00 the next day, so it always lies in the future.
        assertTrue(alarm.getTriggerAtMs() > System.currentTimeMillis());
    }

    @Test
    public void categoryListSchedulesTheReminderAndEnablesTheBootReceiver() {
        Robolectric.setupActivity(CategoryListActivity.class);
        assertDailyAlarmForAlarmReceiver();
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, app.getPackageManager()
                .getComponentEnabledSetting(new ComponentName(app, AlarmBootReceiver.class)));
    }

    @Test
    public void firedAlarmPostsAReminderThatOpensTheSplash() {
        new AlarmReceiver().onReceive(app, new Intent(app, AlarmReceiver.class));
        Notification notification = shadowOf(NotificationHelper.getNotificationManager(app))
                .getNotification(NotificationHelper.ALARM_TYPE_RTC);
        assertEquals("5000+ Tricky Riddles", notification.extras.getString(Notification.EXTRA_TITLE));
        // The text must be one of the entries in AlarmReceiver's text array, because the test does
        // not fix which entry is picked.
        assertTrue(Arrays.asList(new AlarmReceiver().text)
                .contains(notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString()));
        assertEquals(SplashScreen.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void bootSchedulesTheReminderAgain() {
        // The receiver has to be enabled first; if it stays disabled, the boot broadcast never
        // reaches it.
        NotificationHelper.enableBootReceiver(app);
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // The broadcast is only queued on the main looper; running the looper until idle delivers
        // it to AlarmBootReceiver.
        shadowOf(Looper.getMainLooper()).idle();
        assertDailyAlarmForAlarmReceiver();
    }
}
