/*
 * Stand-in for Google Mobile Ads' reward item implementation (shrunk name
 * com.google.android.gms.internal.ads.v5): what a rewarded ad grants. It is a rewarded.RewardItem
 * and so a U1.b_2, the names the app's listeners take.
 */
package com.google.android.gms.internal.ads;

public final class v5 implements rewarded.RewardItem {
    private final String type = "reward";
    private final int amount = 1;

    @Override
    public String toString() {
        return "RewardItem{" + amount + " " + type + "}";
    }
}
