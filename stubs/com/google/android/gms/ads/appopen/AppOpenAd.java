/*
 * Stand-in for Google Mobile Ads' AppOpenAd (used by AppOpenManager). load() fills every request,
 * after a short delay on the main thread, with an M6; show() reports the ad shown, then dismissed.
 */
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.internal.ads.AdDelivery;
import com.google.android.gms.internal.ads.M6;

public abstract class AppOpenAd {
    public static void load(Context context, String adUnitId, AdRequest request, AppOpenAdLoadCallback callback) {
        AdDelivery.fill(context, adUnitId, request, callback, M6::new);
    }

    public abstract void show(Activity activity);

    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {
    }
}
