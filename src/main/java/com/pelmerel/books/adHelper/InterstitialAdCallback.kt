/*
 * Turns the ads SDK's full-screen interstitial events into state changes on the owning GoogleAds
 * and into calls to two listeners: the one held by GoogleAds and the app-wide one on Utility.
 * Every event clears the stored interstitial. mInterstitialAdShowed is set on show and cleared on
 * failure or dismissal. Dismissal notifies the GoogleAds listener only when that flag is set, so
 * that listener hears a close only after it heard a show.
 */
package com.pelmerel.books.adHelper

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

import android.util.Log

import com.pelmerel.books.activities.MainActivity
import com.pelmerel.books.helper.Constants
import com.pelmerel.books.helper.Utility

class InterstitialAdCallback(var ads: GoogleAds): FullScreenContentCallback() {

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        Log.d("Google_Ads", "Interstitial Ad Failed FS: ${adError.message}")
        // A failure to show is passed to both listeners as an ordinary close, not as an error.
        ads.mInterstitialAd = null
        ads.mInterstitialAdShowed = false
        Utility.instance.mAppOpenInterstitialAdListener?.onAdClosed(AdConstants.AD_SOURCE_GOOGLE)
        ads.mInterstitialAdListener?.onAdClosed(AdConstants.AD_SOURCE_GOOGLE)
    }

    override fun onAdDismissedFullScreenContent() {
        Log.d("Google_Ads", "Interstitial Ad Closed")
        ads.mInterstitialAd = null
        Utility.instance.mAppOpenInterstitialAdListener?.onAdClosed(AdConstants.AD_SOURCE_GOOGLE)
        if(ads.mInterstitialAdShowed) {
            ads.mInterstitialAdListener?.onAdClosed(AdConstants.AD_SOURCE_GOOGLE)
        }
        ads.mInterstitialAdShowed = false
        MainActivity.isInterstitialClosed = true
    }

    override fun onAdShowedFullScreenContent() {
        Log.v("Google_Ads", "Interstitial Ad Opened")
        // The ad is dropped as soon as it is on screen, so another must be loaded before the next
        // show.
        ads.mInterstitialAd = null
        // Flips on every show, so its value alternates across successive interstitials.
        Constants.mShowAd = !Constants.mShowAd
        ads.mInterstitialAdShowed = true

        ads.mInterstitialAdListener?.onAdShowed(AdConstants.AD_SOURCE_GOOGLE)
        Utility.instance.mAppOpenInterstitialAdListener?.onAdShowed(AdConstants.AD_SOURCE_GOOGLE)
    }

}
