/*
 * Reloads the native ad with its stored id, size and container.
 */
package com.pelmerel.books.adHelper

internal fun GoogleAds.recallNativeAd() {
    if(!mIsBreakAd) {
        callAdvNativeAd(mNativeAdId, mNativeAdSize, mNativeAdPlaceHolderFl)
    }
}
