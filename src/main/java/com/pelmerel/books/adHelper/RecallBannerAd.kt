/*
 * Reloads the banner ad unless mIsBreakAd is set.
 */
package com.pelmerel.books.adHelper

internal fun GoogleAds.recallBannerAd() {
    if (!mIsBreakAd) {
        callBannerAd()
    }
}
