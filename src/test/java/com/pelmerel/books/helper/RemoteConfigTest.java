/*
 * Checks that RemoteConfig.initializeRemoteConfig fetches values into the static ad switches and
 * sizes and then calls the registered listener.
 */
package com.pelmerel.books.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelmerel.books.AppFlow;
import com.pelmerel.books.TestUtil;

import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {

    @Before
    public void newProcess() throws Exception {
        AppFlow.newProcess();
    }

    @Test
    public void fetchedDefaultsReachTheAdSwitchesAndSizes() throws Exception {
        // The statics are reset to false and 0 first, so true and 100 afterwards can only come
        // from this fetch.
        RemoteConfig.mIsIndexAdActivated = false;
        RemoteConfig.mIndexAdSize = 0;
        RemoteConfig.mExitDialogAdSize = 0;
        RemoteConfig.mIsTafseerViewAdActivated = false;
        AtomicBoolean fetched = new AtomicBoolean();
        RemoteConfig remoteConfig = RemoteConfig.getInstance();
        remoteConfig.registerListener(() -> fetched.set(true));

        remoteConfig.initializeRemoteConfig();

        // Waits until the listener has fired; it is removed at the end so the singleton stops
        // calling it.
        assertTrue(TestUtil.idleUntil(fetched::get));
        assertTrue(RemoteConfig.mIsIndexAdActivated);
        assertTrue(RemoteConfig.mIsTafseerViewAdActivated);
        assertEquals(100, RemoteConfig.mIndexAdSize);
        assertEquals(100, RemoteConfig.mExitDialogAdSize);
        remoteConfig.removeListener();
    }
}
