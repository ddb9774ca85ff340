/*
 * Tests the premium screen opened from home's premium icon: plan selection, a subscribe attempt
 * that ends unpaid, the close button, and a paid monthly subscription. TestStore sets the purchase
 * outcome through own, and isAcknowledged reports whether a token was acknowledged. It is cleared
 * after each test together with the billing connection, so ownership set in one test does not
 * reach the next.
 */
package com.pelmerel.books.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.pelmerel.books.AppFlow;
import com.pelmerel.books.R;
import com.pelmerel.books.TestUtil;
import com.pelmerel.books.helper.InAppHelper;
import com.pelmerel.books.sharedPrefs.SharedPref;

import j1.TestStore;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PremiumActivityTest {

    @After
    public void tearDown() {
        InAppHelper.Companion.getInstance().endConnection();
        TestStore.clear();
    }

    private static PremiumActivity openPremium(MainActivity home) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.premium_iv).performClick();
        PremiumActivity premium = AppFlow.awaitStarted(PremiumActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        return premium;
    }

    @Test
    public void aPlanHighlightsSubscribeRunsUnpaidAndCloseReturnsHome() throws Exception {
        MainActivity home = AppFlow.startToHome(0);
        PremiumActivity premium = openPremium(home);
        // The screen must list these three texts among everything it shows.
        assertTrue(AppFlow.screenText(premium).containsAll(java.util.List.of("Offline recitation", "Remove ads", "Subscribe now")));

        premium.findViewById(R.id.lifetime_premium_card).performClick();
        // Choosing a plan shows only its selected marker; the other two plans' markers are GONE.
        assertEquals(View.VISIBLE, premium.findViewById(R.id.lifetime_selected).getVisibility());
        assertEquals(View.GONE, premium.findViewById(R.id.monthly_selected).getVisibility());
        assertEquals(View.GONE, premium.findViewById(R.id.weekly_selected).getVisibility());

        premium.findViewById(R.id.subscribe_now_ll).performClick();
        // With nothing owned in TestStore, the flow must end in InAppHelper's User Canceled log;
        // the test polls the log, then checks that ads stay on and home still shows them.
        assertTrue(TestUtil.idleUntil(() -> ShadowLog.getLogsForTag("InAppHelper").stream()
                .anyMatch(log -> log.msg.startsWith("User Canceled"))));
        assertFalse(SharedPref.getInstance().getBooleanPref("is_ad_removed", true));
        assertTrue(home.findViewById(R.id.ads_ll).isShown());

        ArrayList<View> close = new ArrayList<>();
        // Close is found by content description, and clicking it must finish only the premium
        // screen while home stays open.
        premium.getWindow().getDecorView().findViewsWithText(close, "Close", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        close.get(0).performClick();
        assertTrue(premium.isFinishing());
        assertFalse(home.isFinishing());
    }

    @Test
    public void subscribingMonthlyToAPaidStoreRemovesAds() throws Exception {
        MainActivity home = AppFlow.startToHome(0);
        PremiumActivity premium = openPremium(home);
        // Owning the monthly product with a token before subscribing makes the purchase succeed.
        TestStore.own(InAppHelper.PRODUCT_SUB_AD_REMOVAL_MONTHLY, "monthly-token");

        premium.findViewById(R.id.monthly_premium_card).performClick();
        premium.findViewById(R.id.subscribe_now_ll).performClick();
        // The poll's result is not checked here but asserted on the next line; success must also
        // acknowledge the token and save the monthly product id as purchase_subsc_id.
        TestUtil.idleUntil(() -> SharedPref.getInstance().getBooleanPref("is_ad_removed", false));
        assertTrue(SharedPref.getInstance().getBooleanPref("is_ad_removed", false));
        assertTrue(TestStore.isAcknowledged("monthly-token"));
        assertEquals(InAppHelper.PRODUCT_SUB_AD_REMOVAL_MONTHLY, SharedPref.getInstance().getStringPref("purchase_subsc_id", ""));
    }
}
