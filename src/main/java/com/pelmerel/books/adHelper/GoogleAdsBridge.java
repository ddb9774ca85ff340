/*
 * Adapts a GoogleAds instance to two Google Mobile Ads listener interfaces, forwarding reward and
 * native-ad-loaded events to static GoogleAds methods along with the wrapped instance.
 */
package com.pelmerel.books.adHelper;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class GoogleAdsBridge implements NativeAd.OnNativeAdLoadedListener, OnUserEarnedRewardListener {
    /**
     * Passed as the first argument to each forwarded call; it is not checked for null here.
     */
    public final GoogleAds googleAds;

    public GoogleAdsBridge(GoogleAds googleAds) {
        this.googleAds = googleAds;
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        GoogleAds.onRewardEarned(googleAds, rewardItem);
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        GoogleAds.onNativeAdPreloaded(googleAds, nativeAd);
    }
}
