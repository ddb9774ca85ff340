/*
 * Reloads the interstitial ad unless mIsBreakAd is set.
 */
package com.pelmerel.books.adHelper

internal fun GoogleAds.recallInterstitialAd() {
    if(!mIsBreakAd) {
        callInterstitialAds()
    }
}
