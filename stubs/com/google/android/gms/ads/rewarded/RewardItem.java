/*
 * Stand-in for Google Mobile Ads' RewardItem, the type AppAdListener and GoogleAds pass on; the
 * granted reward is a com.google.android.gms.internal.ads.v5.
 */
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
