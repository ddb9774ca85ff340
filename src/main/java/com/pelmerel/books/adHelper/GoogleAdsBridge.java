package com.pelmerel.books.adHelper;

import ads.UserEarnedRewardListener;

import nativead.NativeAdLoadedListener;

import com.google.android.gms.internal.ads.Rc;
import com.google.android.gms.internal.ads.v5;

/**
 * Passes reward and native-ad events, with the stored googleAds, to static handlers on GoogleAds.
 */
public final class GoogleAdsBridge implements NativeAdLoadedListener, UserEarnedRewardListener {
    public final GoogleAds googleAds;

    public GoogleAdsBridge(GoogleAds googleAds) {
        this.googleAds = googleAds;
    }

    @Override
    public final void onUserEarnedReward(v5 rewardItem) {
        GoogleAds.onRewardEarned(googleAds, rewardItem);
    }

    @Override
    public final void onNativeAdLoaded(Rc nativeAd) {
        GoogleAds.onNativeAdPreloaded(googleAds, nativeAd);
    }
}
