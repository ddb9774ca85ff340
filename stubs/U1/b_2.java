/*
 * Stand-in for Google Mobile Ads' RewardItem (shrunk name U1.b_2), the type AppAdListener and
 * GoogleAds pass on. rewarded.RewardItem extends it; the granted reward is a
 * com.google.android.gms.internal.ads.v5.
 */
package U1;

public interface b_2 {
}
