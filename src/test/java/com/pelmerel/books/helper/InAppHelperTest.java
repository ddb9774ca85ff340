/*
 * Tests purchase restore when InAppHelper attaches to an activity. With nothing owned in TestStore
 * it must call removePurchase and clear is_ad_removed. With an owned, unacknowledged lifetime
 * remove-ads purchase it must call savePurchase, acknowledge the token and set the pref. Each test
 * starts from AppFlow.newProcess, and afterwards the billing connection is ended and TestStore
 * emptied.
 */
package com.pelmerel.books.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.pelmerel.books.AppFlow;
import com.pelmerel.books.TestUtil;
import com.pelmerel.books.sharedPrefs.SharedPref;

import j1.TestStore;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InAppHelperTest {

    @Before
    public void newProcess() throws Exception {
        AppFlow.newProcess();
    }
    /**
     * Listener callbacks in the order they arrive; restore() waits until the first one lands.
     */
    private final List<String> calls = new ArrayList<>();
    private final InAppHelper.InAppListener listener = new InAppHelper.InAppListener() {
        @Override
        public void removePurchase() {
            calls.add("removePurchase");
        }

        @Override
        public void savePurchase() {
            calls.add("savePurchase");
        }
    };

    @After
    public void tearDown() {
        InAppHelper.Companion.getInstance().endConnection();
        TestStore.clear();
    }

    private void restore() throws InterruptedException {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        InAppHelper.Companion.getInstance().initActivityListeners(activity, listener);
        // idleUntil keeps polling until at least one callback has arrived; the tests then assert
        // that exactly one did.
        TestUtil.idleUntil(() -> !calls.isEmpty());
    }

    @Test
    public void restoreWithUnpaidStoreRemovesThePurchase() throws Exception {
        // The pref starts true, and the read below defaults to true, so only an explicit write of
        // false by the restore passes.
        SharedPref.getInstance().savePref("is_ad_removed", true);
        restore();
        assertEquals(List.of("removePurchase"), calls);
        assertFalse(SharedPref.getInstance().getBooleanPref("is_ad_removed", true));
    }

    @Test
    public void restoreOfAnOwnedPurchaseAcknowledgesItAndRemovesAds() throws Exception {
        // Records an owned purchase (purchaseState 1, acknowledged false) for the lifetime
        // remove-ads product under token-1.
        TestStore.own("sku_lifetime_evb_removeads", "token-1");
        restore();
        assertEquals(List.of("savePurchase"), calls);
        assertTrue(TestStore.isAcknowledged("token-1"));
        assertTrue(SharedPref.getInstance().getBooleanPref("is_ad_removed", false));
    }
}
