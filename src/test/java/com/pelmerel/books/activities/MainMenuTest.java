/*
 * Exercises the home menu rows: the daily-reminder dialog and the exact alarm it schedules, the
 * notification permission paths, consent management, and the share, rate, more-apps and privacy
 * links. Setup grants the notification permission, allows exact alarms, resets the interstitial
 * flag, turns ads on and seeds the reminder prefs, so each test changes only what it checks.
 * Alarms, started intents, toasts and dialogs are read back through Robolectric shadows of the
 * application, AlarmManager, Toast and Dialog.
 */
package com.pelmerel.books.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.widget.RadioGroup;

import androidx.test.platform.app.InstrumentationRegistry;

import com.pelmerel.books.AppFlow;
import com.pelmerel.books.R;
import com.pelmerel.books.helper.Constants;
import com.pelmerel.books.helper.InAppHelper;
import com.pelmerel.books.sharedPrefs.SharedPref;

import java.time.Duration;
import java.util.Calendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPendingIntent;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {
    /**
     * Set in setUp; tests use it for permissions, system services and the queue of started
     * intents.
     */
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        // The flag starts false and ads are turned on, so homeAfterInterstitial can see the flag
        // become true after a card click.
        MainActivity.Companion.setInterstitialClosed(false);
        Constants.mShowAd = true;
        SharedPref prefs = SharedPref.getInstance();
        // Reminder prefs start as daily on, alarms set, not turned off and the info dialog not yet
        // shown; the tests then flip these through the dialog.
        prefs.savePref("is_daily", true);
        prefs.savePref("is_alarms_set", true);
        prefs.savePref("is_alarm_off", false);
        prefs.savePref("notif_info_dialog_shown", false);
    }

    @After
    public void tearDown() {
        InAppHelper.Companion.getInstance().endConnection();
    }

    /** Menu → Daily notification, picks a choice and presses Yes (ok) or No (cancel). */
    private void answerDailyDialog(MainActivity home, int choiceId, int buttonId) {
        AppFlow.clickMenuRow(home, R.id.dailyNotif_ll);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((RadioGroup) dialog.findViewById(R.id.daily_notif_choice)).check(choiceId);
        dialog.findViewById(buttonId).performClick();
        assertFalse(dialog.isShowing());
    }

    private ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    }

    private Intent nextStarted() {
        // Pops the next intent recorded by the shadow application and returns null once the queue
        // is empty, which the drain loops rely on.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void dailyReminderAllowYesSetsTheDailyExactAlarmAt1600() throws Exception {
        MainActivity home = AppFlow.startToHome(0);
        answerDailyDialog(home, R.id.allow, R.id.cancel_button);
        // No with Allow selected schedules nothing.
        assertTrue(alarms().getScheduledAlarms().isEmpty());

        AppFlow.clickMenuRow(home, R.id.dailyNotif_ll);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog reopens with Allow still checked and both choices on show.
        assertEquals(R.id.allow, ((RadioGroup) dialog.findViewById(R.id.daily_notif_choice)).getCheckedRadioButtonId());
        assertTrue(dialog.findViewById(R.id.dont_allow).isShown());
        dialog.findViewById(R.id.ok_button).performClick();

        // Exactly one alarm must exist, of type RTC_WAKEUP and allowed while idle.
        assertEquals(1, alarms().getScheduledAlarms().size());
        ShadowAlarmManager.ScheduledAlarm alarm = alarms().peekNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        assertTrue(alarm.isAllowWhileIdle());
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        // The trigger must be at 16:00 local time, later than now and at most a day ahead; at
        // 17:00, for example, only 16:00 the next day passes both bounds.
        assertEquals(16, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(0, at.get(Calendar.MINUTE));
        assertTrue(alarm.getTriggerAtMs() > System.currentTimeMillis());
        assertTrue(alarm.getTriggerAtMs() <= System.currentTimeMillis() + AlarmManager.INTERVAL_DAY);
        // The alarm must fire a broadcast PendingIntent with request code 1011 and the app's alarm
        // action.
        ShadowPendingIntent operation = shadowOf(alarm.operation);
        assertTrue(operation.isBroadcast());
        assertEquals(1011, operation.getRequestCode());
        assertEquals("surah_yaseen_app_alarm", operation.getSavedIntent().getAction());
        assertTrue(SharedPref.getInstance().getBooleanPref("is_daily", false));
    }

    @Test
    public void dontAllowYesCancelsTheAlarmAndAllowingAgainClearsTheOffFlag() throws Exception {
        MainActivity home = AppFlow.startToHome(0);
        answerDailyDialog(home, R.id.allow, R.id.ok_button);
        assertEquals(1, alarms().getScheduledAlarms().size());

        // Don't allow with Yes must cancel the alarm and save is_daily as false and is_alarm_off
        // as true.
        answerDailyDialog(home, R.id.dont_allow, R.id.ok_button);
        assertTrue(alarms().getScheduledAlarms().isEmpty());
        assertFalse(SharedPref.getInstance().getBooleanPref("is_daily", true));
        assertTrue(SharedPref.getInstance().getBooleanPref("is_alarm_off", false));

        answerDailyDialog(home, R.id.allow, R.id.ok_button);
        assertEquals(1, alarms().getScheduledAlarms().size());
        // Cleared, so onResume keeps the alarm armed again.
        assertFalse(SharedPref.getInstance().getBooleanPref("is_alarm_off", true));
    }

    @Test
    public void dailyReminderWithoutPermissionsSendsToTheirSettings() throws Exception {
        MainActivity home = AppFlow.startToHome(0);
        // Denying after home has started makes the next menu click show the settings dialog
        // instead of the choice dialog.
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS);
        AppFlow.clickMenuRow(home, R.id.dailyNotif_ll);
        Dialog settings = ShadowDialog.getLatestDialog();
        assertTrue(settings.isShowing());
        // Drains the intents started while reaching home, so the next read is the one the Settings
        // button sends.
        while (nextStarted() != null) {
            // drop what the flow started before
        }
        settings.findViewById(R.id.settings).performClick();
        Intent notifSettings = nextStarted();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, notifSettings.getAction());
        assertEquals(app.getPackageName(), notifSettings.getStringExtra(Settings.EXTRA_APP_PACKAGE));
        assertTrue(alarms().getScheduledAlarms().isEmpty());

        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // With the permission granted but exact alarms blocked, the menu click itself must open
        // the exact-alarm settings for this package, with no dialog step.
        ShadowAlarmManager.setCanScheduleExactAlarms(false);
        AppFlow.clickMenuRow(home, R.id.dailyNotif_ll);
        Intent alarmSettings = nextStarted();
        assertEquals(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, alarmSettings.getAction());
        assertEquals("package:" + app.getPackageName(), alarmSettings.getDataString());
    }

    /**
     * The stand-in shows an interstitial on a card click (shown, then dismissed); coming back to
     * home then runs the permission check.
     */
    private MainActivity homeAfterInterstitial() throws Exception {
        MainActivity home = AppFlow.startToHome(0);
        // The half-second idles let the interstitial show and close after the card click before
        // the flag is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        home.getWindow().getDecorView().findViewWithTag(home.getString(R.string.surah_mulk_enum)).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(MainActivity.Companion.isInterstitialClosed());
        // The pause and resume pair runs the resume path, where the permission check takes place.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(home);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(home);
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    @Test
    public void deniedNotificationRequestEndsInTheSettingsDialog() throws Exception {
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS);
        MainActivity home = homeAfterInterstitial();
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        assertNotNull(request);
        // The check must request POST_NOTIFICATIONS; the test answers it as denied through
        // onRequestPermissionsResult, which must turn the daily flag off and show the dialog
        // holding the settings button.
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions[0]);
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(SharedPref.getInstance().getBooleanPref("is_daily", true));
        Dialog settings = ShadowDialog.getLatestDialog();
        assertTrue(settings.isShowing());
        assertNotNull(settings.findViewById(R.id.settings));
    }

    @Test
    public void rationaleDialogGrantLaunchesTheSystemRequest() throws Exception {
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS);
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS, true);
        MainActivity home = homeAfterInterstitial();
        // When a rationale should show, no request is made yet; the request is made only when the
        // rationale dialog's grant button is clicked.
        assertNull(shadowOf(home).getLastRequestedPermission());
        Dialog rationale = ShadowDialog.getLatestDialog();
        assertTrue(rationale.isShowing());
        rationale.findViewById(R.id.grant).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions[0]);
    }

    @Test
    public void manageConsentShowsThePrivacyOptionsFormAndComesBack() throws Exception {
        MainActivity home = AppFlow.startToHome(0);
        // Toasts are reset first, so a null latest toast shows that no offline message appeared
        // while online.
        ShadowToast.reset();
        AppFlow.clickMenuRow(home, R.id.consent_management_ll);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
    }

    @Test
    public void manageConsentOfflineShowsTheToast() throws Exception {
        MainActivity home = AppFlow.startToHome(0);
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With all networks removed, the menu must show the internet-required toast instead of
        // opening the form.
        shadowOf(cm).clearAllNetworks();
        AppFlow.clickMenuRow(home, R.id.consent_management_ll);
        assertEquals(home.getString(R.string.internet_required), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareRateMoreAppsAndPrivacyOpenTheirLinks() throws Exception {
        MainActivity home = AppFlow.startToHome(0);
        while (nextStarted() != null) {
            // drop what the flow started before
        }
        AppFlow.clickMenuRow(home, R.id.shareApp);
        // The share chooser must wrap an ACTION_SEND intent whose text ends with the app's store
        // link.
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://play.google.com/store/apps/details?id=com.pelmerel.books"));

        AppFlow.clickMenuRow(home, R.id.rate_tv);
        // Rate us first targets the market scheme for this package.
        assertEquals("market://details?id=com.pelmerel.books", nextStarted().getDataString());

        AppFlow.clickMenuRow(home, R.id.more_apps_ll);
        assertEquals("https://play.google.com/store/apps/developer?id=Example+Developer", nextStarted().getDataString());

        AppFlow.clickMenuRow(home, R.id.privacy_policy_ll);
        Intent policy = nextStarted();
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertEquals("https://policy.example/privacy-policy.html", policy.getDataString());

        // Without a store app, Rate us falls back to the web store page.
        shadowOf(app).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.pelmerel.books"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "com.example.browser.Browser";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(web, browser);
        AppFlow.clickMenuRow(home, R.id.rate_tv);
        assertEquals(web.getDataString(), nextStarted().getDataString());
    }
}
