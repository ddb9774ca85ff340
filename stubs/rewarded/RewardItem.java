/*
 * Stand-in for Google Mobile Ads' RewardItem under the invented name rewarded.RewardItem (used by
 * AppOpenManager). It is a U1.b_2 (the shrunk RewardItem AppAdListener takes); the granted reward
 * is a com.google.android.gms.internal.ads.v5, which is both.
 */
package rewarded;

public interface RewardItem extends U1.b_2 {
}
