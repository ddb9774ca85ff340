/*
 * Stand-in for Google Mobile Ads' interstitial ad implementation (shrunk name
 * com.google.android.gms.internal.ads.eb): the object M1.a_2.a(...) delivers. Field c holds the
 * full-screen callback (c.O2(H1.s_2) = setFullScreenContentCallback).
 */
package com.google.android.gms.internal.ads;

import android.app.Activity;

public final class eb extends M1.a_2 {
    public final FullScreenAdPresenter c = new FullScreenAdPresenter();

    /** show(Activity) */
    @Override
    public void b(Activity activity) {
        c.show(activity, null);
    }
}
