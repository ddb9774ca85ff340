/*
 * Robolectric tests of the launch path: the start screen, first-run choice of language, the home
 * screen's dates, cards and menu, and the exit sheet shown on back. Each test starts the app
 * through AppFlow, drives the main looper and asserts on stored preferences, consent state, views
 * and started intents. glintRuns reads the main looper's message queue through reflection to count
 * pending posts from the home screen's Recite Now animation.
 */
package com.pelmerel.books.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.viewpager2.widget.ViewPager2;

import com.pelmerel.books.AppFlow;
import com.pelmerel.books.R;
import com.pelmerel.books.TestUtil;
import com.pelmerel.books.helper.ConsentHelper;
import com.pelmerel.books.helper.InAppHelper;
import com.pelmerel.books.helper.Utility;
import com.pelmerel.books.sharedPrefs.SharedPref;

import java.lang.reflect.Field;
import java.time.Duration;

import j1.TestStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {

    @Test
    public void splashRestoresUnpaidTakesConsentAndShowsStart() throws Exception {
        Activity start = AppFlow.launch();
        View startBtn = AppFlow.awaitVisible(start, R.id.start_btn);
        assertTrue(startBtn.isShown());
        // getBooleanPref is given true as the default, so reading false proves the ad-removed flag
        // was stored as false.
        assertFalse(SharedPref.getInstance().getBooleanPref("is_ad_removed", true));
        // The same test with a true default shows the first-run flag was also stored as false by
        // the time Start shows.
        assertFalse(SharedPref.getInstance().getBooleanPref("first_time_app_usage", true));
        assertTrue(ConsentHelper.getInstance().isConsentTaken(start));
        assertTrue(ConsentHelper.getInstance().canRequestAds(start));

        // Paused and resumed (as behind a system dialog), the first run still goes on to the
        // languages, here after the app-open ad that then loads has closed.
        AppFlow.controller(start).pause().resume();
        startBtn.performClick();
        ViewPager2 pages = start.findViewById(R.id.fragmentViewPager);
        // idleFor moves the looper clock 100 ms per check, so delayed posts run between reads
        // until the pager reaches page 1.
        assertTrue(TestUtil.idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return pages.getCurrentItem() == 1;
        }));
        // The first run moves on inside the start activity's pager, so the activity is not
        // finishing.
        assertFalse(start.isFinishing());
    }

    @Test
    public void aFirstRunWithAdsRemovedGoesOnToTheLanguages() throws Exception {
        // Registers the monthly ad-removal product with a token before launch; the finally block
        // clears it so the next test starts without it.
        TestStore.own(InAppHelper.PRODUCT_SUB_AD_REMOVAL_MONTHLY, "first-run-token");
        try {
            Activity start = AppFlow.launch();
            AppFlow.awaitVisible(start, R.id.start_btn).performClick();
            // A false default here means true can only come from a stored value.
            assertTrue(SharedPref.getInstance().getBooleanPref("is_ad_removed", false));
            ViewPager2 pages = start.findViewById(R.id.fragmentViewPager);
            assertTrue(TestUtil.idleUntil(() -> pages.getCurrentItem() == 1));
        } finally {
            TestStore.clear();
        }
    }

    /** Queued runs of the Recite Now button's glint loop. */
    private static int glintRuns() throws Exception {
        // mMessages and next are private fields of the framework's MessageQueue and Message; the
        // head and next links form the singly linked list of pending messages walked below.
        Field head = MessageQueue.class.getDeclaredField("mMessages");
        Field next = Message.class.getDeclaredField("next");
        head.setAccessible(true);
        next.setAccessible(true);
        int runs = 0;
        for (Message m = (Message) head.get(Looper.getMainLooper().getQueue()); m != null; m = (Message) next.get(m)) {
            // Counts only messages whose callback class name begins with
            // MainActivity$animateReciteNowButton, so other posted work is ignored.
            if (m.getCallback() != null && m.getCallback().getClass().getName().startsWith(MainActivity.class.getName() + "$animateReciteNowButton")) {
                runs++;
            }
        }
        return runs;
    }

    @Test
    public void firstRunChoosesArabicAndLaterRunsGoStraightHome() throws Exception {
        // startToHome(1) picks the second language row; the three asserts show it is stored as
        // code ar and position 1 and applied as the app locale.
        MainActivity home = AppFlow.startToHome(1);
        assertEquals("ar", SharedPref.getInstance().getStringPref("current_language_code_applied", ""));
        assertEquals(1, SharedPref.getInstance().getIntPref("app_language_position", 0));
        assertEquals("ar", AppCompatDelegate.getApplicationLocales().toLanguageTags());
        home.finish();

        // A second launch skips the languages: Start opens MainActivity and the start activity
        // finishes.
        Activity start = AppFlow.launch();
        AppFlow.awaitVisible(start, R.id.start_btn).performClick();
        assertNotNull(AppFlow.awaitStarted(MainActivity.class));
        assertTrue(start.isFinishing());
    }

    @Test
    public void homeShowsDatesCardsAndMenu() throws Exception {
        MainActivity home = AppFlow.startToHome(0);
        // Both date lines must equal what the Utility helpers return for the same moment.
        assertEquals(Utility.Companion.getInstance().getCurrentDate(), ((TextView) home.findViewById(R.id.currentDateTime)).getText().toString());
        assertEquals(Utility.Companion.getInstance().getCurrentIslamicDate(home), ((TextView) home.findViewById(R.id.currentIslamicDateTime)).getText().toString());
        int[] cards = {R.string.surah_yaseen_enum, R.string.surah_mulk_enum, R.string.surah_waqia_enum, R.string.surah_rehman_enum,
                R.string.surah_kahf_enum, R.string.allah_names_enum, R.string.ayat_ul_qursi_enum, R.string.surah_yaseen_tafseer_enum};
        for (int card : cards) {
            // The card's tag string doubles as the failure message, so a missing card is named.
            assertNotNull(home.getString(card), home.getWindow().getDecorView().findViewWithTag(home.getString(card)));
        }
        assertTrue(home.findViewById(R.id.premium_iv).isShown());
        home.findViewById(R.id.menu_iv).performClick();
        // The menu is a PopupWindow outside the activity's view tree, so it is read from the
        // application shadow.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        for (int row : new int[]{R.id.appLang, R.id.dailyNotif_ll, R.id.consent_management_ll, R.id.more_apps_ll,
                R.id.shareApp, R.id.about_us, R.id.rate_tv, R.id.privacy_policy_ll}) {
            assertTrue(popup.getContentView().findViewById(row).isShown());
        }

        // Recite Now glints once while home shows, and not while it is stopped.
        assertEquals(1, glintRuns());
        AppFlow.controller(home).pause().stop();
        assertEquals(0, glintRuns());
        AppFlow.controller(home).restart().resume();
        assertEquals(1, glintRuns());
    }

    @Test
    public void backOnHomeShowsTheExitSheet() throws Exception {
        MainActivity home = AppFlow.startToHome(0);

        // Back goes through the dispatcher, where home shows the exit sheet instead of finishing.
        home.getOnBackPressedDispatcher().onBackPressed();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        sheet.findViewById(R.id.cross_imgv_ed).performClick();
        assertFalse(sheet.isShowing());
        assertFalse(home.isFinishing());

        home.getOnBackPressedDispatcher().onBackPressed();
        sheet = ShadowDialog.getLatestDialog();
        // Rate starts an intent for the store page of this package, and home stays open.
        sheet.findViewById(R.id.rate_btn_ed).performClick();
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("market://details?id=" + home.getPackageName(), store.getDataString());
        assertFalse(home.isFinishing());

        home.getOnBackPressedDispatcher().onBackPressed();
        // Only the exit button finishes home.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_exit).performClick();
        assertTrue(home.isFinishing());
    }
}
