/*
 * Stand-in for Google Mobile Ads' InterstitialAd. Each load fills, after a short delay on the main
 * thread, with an com.google.android.gms.internal.ads.eb; showing it reports shown, then dismissed.
 */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.internal.ads.AdDelivery;
import com.google.android.gms.internal.ads.eb;

import java.util.Objects;

public abstract class InterstitialAd {
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        Objects.requireNonNull(context, "Context cannot be null.");
        Objects.requireNonNull(adUnitId, "AdUnitId cannot be null.");
        Objects.requireNonNull(request, "AdRequest cannot be null.");
        Objects.requireNonNull(callback, "LoadCallback cannot be null.");
        AdDelivery.later(() -> callback.onAdLoaded(new eb()));
    }

    public abstract void show(Activity activity);
}
