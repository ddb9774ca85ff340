/*
 * Handles the full-screen events of a rewarded interstitial for GoogleAds. Each event clears the
 * stored ad and reports to the app-wide listener on Utility. Failure and dismissal also reach
 * mRewardedAdListener. Show does not. Unlike the plain interstitial callback, a failed show
 * reaches the rewarded listener as a failure that carries the SDK error code.
 */
package com.pelmerel.books.adHelper

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

import android.util.Log

import com.pelmerel.books.helper.Utility

class RewardedAdCallback(var ads: GoogleAds): FullScreenContentCallback() {

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        Log.d("Google_Ads", "Rewarded Interstitial Ad Failed FS: ${adError.message}")
        ads.mRewardedInterstitialAd = null
        Utility.instance.mAppOpenInterstitialAdListener?.onAdClosed(AdConstants.AD_SOURCE_GOOGLE)
        // The app-wide listener above hears only a close, but this listener gets the SDK error
        // code.
        ads.mRewardedAdListener?.onAdFailed(AdConstants.AD_SOURCE_GOOGLE, adError.code)
    }

    override fun onAdDismissedFullScreenContent() {
        Log.d("Google_Ads", "Rewarded Interstitial Ad Closed")
        ads.mRewardedInterstitialAd = null

        Utility.instance.mAppOpenInterstitialAdListener?.onAdClosed(AdConstants.AD_SOURCE_GOOGLE)
        ads.mRewardedAdListener?.onAdClosed(AdConstants.AD_SOURCE_GOOGLE)
    }

    override fun onAdShowedFullScreenContent() {
        ads.mRewardedInterstitialAd = null
        Utility.instance.mAppOpenInterstitialAdListener?.onAdShowed(AdConstants.AD_SOURCE_GOOGLE)
    }

}
