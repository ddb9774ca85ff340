/*
 * Stand-in for Google Mobile Ads' app open ad implementation (shrunk name
 * com.google.android.gms.internal.ads.M6): the object AppOpenAd.load(...) delivers. b.z is
 * its FullScreenContentCallback.
 */
package com.google.android.gms.internal.ads;

import android.app.Activity;

import com.google.android.gms.ads.appopen.AppOpenAd;

public final class M6 extends AppOpenAd {
    public final FullScreenAdPresenter b = new FullScreenAdPresenter();

    @Override
    public void show(Activity activity) {
        b.show(activity, null);
    }
}
