/*
 * Ad lifecycle callbacks that implementers override selectively; every method defaults to doing
 * nothing, so an event without an override is silently dropped.
 */
package com.pelmerel.books.listener;

import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * Every ad callback carries the ad source (AdConstants.AD_SOURCE_*) as its int ad type.
 */
public interface AppAdListener {
    default void onAdClosed(int adType) {}

    default void onAdFailed(int adType, int errorCode) {}

    default void onAdLoaded(int adType) {}

    default void onAdShowed(int adType) {}

    default void onEarnedReward(int adType, RewardItem reward) {}

    default void onOpenActivity(boolean isReturning) {}

    /**
     * Static twins of each default method that take the listener as the first argument and also do
     * nothing; calling one does not reach the listener's own override.
     */
    public static final class DefaultImpls {
        public static void onAdClosed(AppAdListener appAdListener, int adType) {
        }

        public static void onAdFailed(AppAdListener appAdListener, int adType, int errorCode) {
        }

        public static void onAdLoaded(AppAdListener appAdListener, int adType) {
        }

        public static void onAdShowed(AppAdListener appAdListener, int adType) {
        }

        public static void onEarnedReward(AppAdListener appAdListener, int adType, RewardItem reward) {
        }

        public static void onOpenActivity(AppAdListener appAdListener, boolean isReturning) {
        }
    }
}
