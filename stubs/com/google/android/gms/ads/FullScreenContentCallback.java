/*
 * Stand-in for Google Mobile Ads' com.google.android.gms.ads.FullScreenContentCallback: events of a
 * full-screen ad (interstitial, rewarded interstitial, app open). The wrapper H1.s_2 extends it.
 */
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }
}
