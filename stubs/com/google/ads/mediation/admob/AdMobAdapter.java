/*
 * Stand-in for Google Mobile Ads' AdMobAdapter, the class that AdRequest.Builder's network extras
 * are keyed by.
 */
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
    private AdMobAdapter() {
    }
}
