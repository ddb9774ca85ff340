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

public abstract class InterstitialAd {
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        AdDelivery.fill(context, adUnitId, request, callback, eb::new);
    }

    public abstract void show(Activity activity);
}
