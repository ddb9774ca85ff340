/*
 * Stand-in for Google Mobile Ads' InterstitialAd (shrunk name M1.a_2): a(...) is load, b(Activity)
 * is show. Each load fills, after a short delay on the main thread, with an
 * com.google.android.gms.internal.ads.eb; showing it reports shown, then dismissed.
 */
package M1;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.internal.ads.AdDelivery;
import com.google.android.gms.internal.ads.eb;

import java.util.Objects;

import A1.g_2;

public abstract class a_2 {
    /** load(Context, String, AdRequest, InterstitialAdLoadCallback) */
    public static void a(Context context, String adUnitId, g_2 request, b_2<a_2> callback) {
        Objects.requireNonNull(context, "Context cannot be null.");
        Objects.requireNonNull(adUnitId, "AdUnitId cannot be null.");
        Objects.requireNonNull(request, "AdRequest cannot be null.");
        Objects.requireNonNull(callback, "LoadCallback cannot be null.");
        AdDelivery.later(() -> callback.onAdLoaded(new eb()));
    }

    /** show(Activity) */
    public abstract void b(Activity activity);
}
