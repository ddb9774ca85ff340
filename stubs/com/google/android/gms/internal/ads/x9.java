/*
 * Stand-in for Google Mobile Ads' native ad options parcel (shrunk name
 * com.google.android.gms.internal.ads.x9), handed to AdLoader.z3 (withNativeAdOptions). The
 * stand-in's native ads have no media or images, so the options change nothing and are not kept.
 */
package com.google.android.gms.internal.ads;

import H1.g1_2;

public final class x9 {
    public x9(int version, boolean returnUrlsForImageAssets, int imageOrientation,
            boolean requestMultipleImages, int adChoicesPlacement, g1_2 videoOptions,
            boolean customMuteThisAdRequested, int mediaAspectRatio, int swipeGestureDirection,
            boolean tapsAllowedOnSwipe, int reserved) {
    }
}
