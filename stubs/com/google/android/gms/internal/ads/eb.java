/*
 * Stand-in for Google Mobile Ads' interstitial ad implementation (shrunk name
 * com.google.android.gms.internal.ads.eb): the object InterstitialAd.load(...) delivers. Field c holds the
 * full-screen callback (c.O2(H1.s_2) = setFullScreenContentCallback).
 */
package com.google.android.gms.internal.ads;

import android.app.Activity;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class eb extends InterstitialAd {
    public final FullScreenAdPresenter c = new FullScreenAdPresenter();

    @Override
    public void show(Activity activity) {
        c.show(activity, null);
    }
}
