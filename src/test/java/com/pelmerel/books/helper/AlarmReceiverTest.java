/*
 * Checks the daily reminder under Robolectric. Firing the alarm set by Utility.setDailyAlarm must
 * post notification 1215 on the max-importance channel and leave one future alarm. Tapping that
 * notification must go through NotificationHandler to StartActivity with from_notify set. A boot
 * broadcast must rearm the alarm only while the is_daily pref is true. setUp grants the
 * notification permission, allows exact alarms, turns the reminder on and marks every activity
 * counted by LifecycleHandler as destroyed.
 */
package com.pelmerel.books.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.pelmerel.books.AppFlow;
import com.pelmerel.books.Global;
import com.pelmerel.books.activities.StartActivity;
import com.pelmerel.books.sharedPrefs.SharedPref;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class AlarmReceiverTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Grants the notification permission and the exact-alarm ability, so checks on either
        // cannot block posting or scheduling here.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        SharedPref.getInstance().savePref("is_daily", true);
        // Activities built by earlier tests in this JVM are never destroyed; the app is closed here.
        Field created = LifecycleHandler.class.getDeclaredField("created");
        Field destroyed = LifecycleHandler.class.getDeclaredField("destroyed");
        created.setAccessible(true);
        destroyed.setAccessible(true);
        // created and destroyed are static int fields, hence null as the target; making destroyed
        // equal created leaves no activity counted as alive.
        destroyed.setInt(null, created.getInt(null));
    }

    /**
     * A fresh shadow over the same AlarmManager on each call, so every assertion sees the schedule
     * as it stands at that moment.
     */
    private ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    }

    @Test
    public void dailyAlarmPostsTheReminderRearmsAndItsTapOpensStart() throws Exception {
        Utility.Companion.getInstance().setDailyAlarm(app);
        ShadowAlarmManager.ScheduledAlarm alarm = alarms().peekNextScheduledAlarm();
        // Fires the earliest scheduled alarm's PendingIntent; idling the main looper lets the
        // receiver post and rearm before the checks.
        alarms().fireAlarm(alarm);
        shadowOf(Looper.getMainLooper()).idle();

        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(nm).getNotification(1215);
        assertNotNull(notification);
        assertEquals(Global.CHANNEL_ID, notification.getChannelId());
        assertEquals(NotificationManager.IMPORTANCE_MAX, nm.getNotificationChannel(Global.CHANNEL_ID).getImportance());
        assertEquals("Recite Surah Yaseen", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Listen to Beautiful Recitation of Surah Yaseen", notification.extras.getString(Notification.EXTRA_TEXT));
        // After firing, exactly one alarm remains, the rearmed one, and its trigger time lies in
        // the future.
        assertEquals(1, alarms().getScheduledAlarms().size());
        assertTrue(alarms().peekNextScheduledAlarm().getTriggerAtMs() > System.currentTimeMillis());

        // Sending the tap intent first starts NotificationHandler; the next started intent must
        // then target StartActivity with from_notify true.
        notification.contentIntent.send();
        assertTrue(AppFlow.nextStarted() instanceof NotificationHandler);
        Intent start = shadowOf(app).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), start.getComponent().getClassName());
        assertTrue(start.getBooleanExtra("from_notify", false));
    }

    @Test
    public void bootRearmsTheAlarmOnlyWhileTheReminderIsOn() {
        // is_daily is true from setUp, so boot schedules one alarm whose PendingIntent carries the
        // action surah_yaseen_app_alarm.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, alarms().getScheduledAlarms().size());
        assertEquals("surah_yaseen_app_alarm", shadowOf(alarms().peekNextScheduledAlarm().operation).getSavedIntent().getAction());

        SharedPref.getInstance().savePref("is_daily", false);
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        // With the pref off, even the alarm scheduled by the first boot is gone, so the boot path
        // cancels an existing alarm and does not merely skip scheduling.
        assertTrue(alarms().getScheduledAlarms().isEmpty());
    }
}
