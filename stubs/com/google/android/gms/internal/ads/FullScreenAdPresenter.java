/*
 * Part of the Google Mobile Ads stand-in (the SDK's internal full-screen callback holder; its
 * shrunk name is never written by the app): the object a loaded full-screen ad keeps its
 * FullScreenContentCallback in. The app reaches it as eb.c (interstitial, O2(H1.s_2)), we.c
 * (rewarded interstitial, field z) and M6.b (app open, field z). show() reports the ad shown, then,
 * after a short delay, grants the reward (rewarded only) and reports it dismissed. An ad shows once;
 * a second show reports onAdFailedToShowFullScreenContent.
 */
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import H1.s_2;

public final class FullScreenAdPresenter {
    /** Error code the SDK reports for an ad shown a second time. */
    static final int ERROR_CODE_AD_REUSED = 1;

    /** The callback of the ad (setFullScreenContentCallback). */
    public FullScreenContentCallback z;

    private boolean shown;

    /** setFullScreenContentCallback through the wrapper H1.s_2. */
    public void O2(s_2 callback) throws RemoteException {
        this.z = callback;
    }

    /**
     * Shows the ad over the given activity. reward, when not null, runs after the ad was shown and
     * before it is dismissed.
     */
    void show(Activity activity, Runnable reward) {
        if (shown) {
            AdDelivery.now(() -> {
                FullScreenContentCallback callback = z;
                if (callback != null) {
                    callback.onAdFailedToShowFullScreenContent(
                            new AdError(ERROR_CODE_AD_REUSED, "The ad has already been shown."));
                }
            });
            return;
        }
        shown = true;
        AdDelivery.now(() -> {
            FullScreenContentCallback callback = z;
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
            }
        });
        AdDelivery.later(() -> {
            if (reward != null) {
                reward.run();
            }
            FullScreenContentCallback callback = z;
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
