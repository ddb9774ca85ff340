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

import java.util.Objects;

public abstract class RewardedInterstitialAd {
    public static void load(Context context, String adUnitId, AdRequest request,
            RewardedInterstitialAdLoadCallback callback) {
        Objects.requireNonNull(context, "Context cannot be null.");
        Objects.requireNonNull(adUnitId, "AdUnitId cannot be null.");
        Objects.requireNonNull(request, "AdRequest cannot be null.");
        Objects.requireNonNull(callback, "LoadCallback cannot be null.");
        AdDelivery.later(() -> callback.onAdLoaded(new we()));
    }

    public abstract void show(Activity activity, OnUserEarnedRewardListener listener);
}
