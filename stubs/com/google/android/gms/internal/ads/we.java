/*
 * Stand-in for Google Mobile Ads' rewarded interstitial ad implementation (shrunk name
 * com.google.android.gms.internal.ads.we): the object RewardedInterstitialAd.load(...) delivers. c.z is its
 * FullScreenContentCallback. Showing it grants one reward (a v5) to the listener before dismissal.
 */
package com.google.android.gms.internal.ads;

import android.app.Activity;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

import java.util.Objects;

public final class we extends RewardedInterstitialAd {
    public final FullScreenAdPresenter c = new FullScreenAdPresenter();

    @Override
    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        Objects.requireNonNull(listener, "OnUserEarnedRewardListener cannot be null.");
        c.show(activity, () -> listener.onUserEarnedReward(new v5()));
    }
}
