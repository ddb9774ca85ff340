/*
 * Stand-in for Google Mobile Ads' rewarded interstitial ad implementation (shrunk name
 * com.google.android.gms.internal.ads.we): the object V1.a_2.a(...) delivers. c.z is its
 * FullScreenContentCallback. Showing it grants one reward (a v5) to the listener before dismissal.
 */
package com.google.android.gms.internal.ads;

import android.app.Activity;

import java.util.Objects;

import ads.UserEarnedRewardListener;

public final class we extends V1.a_2 {
    public final FullScreenAdPresenter c = new FullScreenAdPresenter();

    /** show(Activity, OnUserEarnedRewardListener) */
    @Override
    public void b(Activity activity, UserEarnedRewardListener listener) {
        Objects.requireNonNull(listener, "OnUserEarnedRewardListener cannot be null.");
        c.show(activity, () -> listener.onUserEarnedReward(new v5()));
    }
}
