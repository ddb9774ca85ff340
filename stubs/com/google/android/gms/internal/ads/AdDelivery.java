/*
 * Part of the Google Mobile Ads stand-in (no SDK counterpart under this name): delivers the
 * stand-in's callbacks on the main thread, as the SDK does. A filled request arrives after a short
 * delay (LOAD_DELAY_MS), so a Robolectric test idles the main looper for it.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;

import java.util.Objects;
import java.util.function.Supplier;

public final class AdDelivery {
    /** Delay between a load request and its fill. */
    public static final long LOAD_DELAY_MS = 100;

    private AdDelivery() {
    }

    /** Posts to the main thread. */
    public static void now(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    /** Posts to the main thread after LOAD_DELAY_MS. */
    public static void later(Runnable task) {
        new Handler(Looper.getMainLooper()).postDelayed(task, LOAD_DELAY_MS);
    }

    /**
     * The static load of the full-screen formats: checks its arguments, then fills the request
     * with a new ad after LOAD_DELAY_MS.
     */
    public static <T> void fill(Context context, String adUnitId, AdRequest request, AdLoadCallback<T> callback,
            Supplier<T> ad) {
        Objects.requireNonNull(context, "Context cannot be null.");
        Objects.requireNonNull(adUnitId, "AdUnitId cannot be null.");
        Objects.requireNonNull(request, "AdRequest cannot be null.");
        Objects.requireNonNull(callback, "LoadCallback cannot be null.");
        later(() -> callback.onAdLoaded(ad.get()));
    }
}
