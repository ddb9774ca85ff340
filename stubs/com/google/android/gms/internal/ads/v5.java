/*
 * Stand-in for Google Mobile Ads' reward item implementation (shrunk name
 * com.google.android.gms.internal.ads.v5): what a rewarded ad grants, a RewardItem.
 */
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public final class v5 implements RewardItem {
    private final String type = "reward";
    private final int amount = 1;

    @Override
    public String toString() {
        return "RewardItem{" + amount + " " + type + "}";
    }
}
