/*
 * Stand-in for Google Mobile Ads' RewardedInterstitialAd (shrunk name V1.a_2): a(...) is load,
 * b(Activity, listener) is show. Each load fills, after a short delay on the main thread, with a
 * com.google.android.gms.internal.ads.we; showing it reports shown, grants the reward, then reports
 * dismissed.
 */
package V1;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.internal.ads.AdDelivery;
import com.google.android.gms.internal.ads.we;

import java.util.Objects;

import A1.g_2;
import M1.b_2;
import ads.UserEarnedRewardListener;

public abstract class a_2 {
    /** load(Context, String, AdRequest, RewardedInterstitialAdLoadCallback) */
    public static void a(Context context, String adUnitId, g_2 request, b_2<a_2> callback) {
        Objects.requireNonNull(context, "Context cannot be null.");
        Objects.requireNonNull(adUnitId, "AdUnitId cannot be null.");
        Objects.requireNonNull(request, "AdRequest cannot be null.");
        Objects.requireNonNull(callback, "LoadCallback cannot be null.");
        AdDelivery.later(() -> callback.onAdLoaded(new we()));
    }

    /** show(Activity, OnUserEarnedRewardListener) */
    public abstract void b(Activity activity, UserEarnedRewardListener listener);
}
