/*
 * Reloads the rewarded ad with the stored mShowRewardedAd flag.
 */
package com.pelmerel.books.adHelper

internal fun GoogleAds.recallRewardedAd() {
    if(!mIsBreakAd) {
        callRewardedAd(mShowRewardedAd)
    }
}
