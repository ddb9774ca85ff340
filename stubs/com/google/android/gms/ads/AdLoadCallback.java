/*
 * Stand-in for Google Mobile Ads' AdLoadCallback, the base of the interstitial,
 * rewarded-interstitial and app-open load callbacks.
 */
package com.google.android.gms.ads;

public abstract class AdLoadCallback<T> {
    public AdLoadCallback() {
    }

    public void onAdLoaded(T ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
