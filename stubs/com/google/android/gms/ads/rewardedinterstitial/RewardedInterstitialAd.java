/*
 * Stand-in for Google Mobile Ads' RewardedInterstitialAd. Each load fills, after a short delay on
 * the main thread, with a com.google.android.gms.internal.ads.we; showing it reports shown, grants
 * the reward, then reports dismissed.
 */
package com.google.android.gms.ads.rewardedinterstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.internal.ads.AdDelivery;
import com.google.android.gms.internal.ads.we;

public abstract class RewardedInterstitialAd {
    public static void load(Context context, String adUnitId, AdRequest request,
            RewardedInterstitialAdLoadCallback callback) {
        AdDelivery.fill(context, adUnitId, request, callback, we::new);
    }

    public abstract void show(Activity activity, OnUserEarnedRewardListener listener);
}
