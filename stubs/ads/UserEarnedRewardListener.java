/*
 * Stand-in for Google Mobile Ads' OnUserEarnedRewardListener under the invented name
 * ads.UserEarnedRewardListener (implemented by GoogleAdsBridge, a lambda in GoogleAds). It receives
 * the granted reward as a v5, which is also a rewarded.RewardItem and a U1.b_2.
 */
package ads;

import com.google.android.gms.internal.ads.v5;

public interface UserEarnedRewardListener {
    void onUserEarnedReward(v5 rewardItem);
}
