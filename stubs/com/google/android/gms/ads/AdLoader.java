/*
 * Stand-in for Google Mobile Ads' AdLoader, made by its Builder. Builder field b is the loader
 * being built, whose z3(NativeAdOptions parcel) stands for withNativeAdOptions. Each load fills,
 * after a short delay on the main thread, with a plain native ad (an Rc) handed to the forNativeAd
 * listener. A loader without such a listener has no format to fill and reports no fill (code 3) to
 * its AdListener.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.AdDelivery;
import com.google.android.gms.internal.ads.Rc;
import com.google.android.gms.internal.ads.x9;

import java.util.Objects;

public final class AdLoader {
    static final int ERROR_CODE_NO_FILL = 3;

    private final String adUnitId;
    NativeAd.OnNativeAdLoadedListener nativeAdLoadedListener;
    AdListener adListener;

    AdLoader(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** withNativeAdOptions: the stand-in's ads have no media or images, so options change nothing. */
    public void z3(x9 nativeAdOptions) throws RemoteException {
    }

    public void loadAd(AdRequest request) {
        Objects.requireNonNull(request, "AdRequest cannot be null.");
        final NativeAd.OnNativeAdLoadedListener listener = nativeAdLoadedListener;
        final AdListener failureListener = adListener;
        AdDelivery.later(() -> {
            if (listener != null) {
                listener.onNativeAdLoaded(new Rc());
            } else if (failureListener != null) {
                failureListener.onAdFailedToLoad(new LoadAdError(ERROR_CODE_NO_FILL, "No fill."));
            }
        });
    }

    @Override
    public String toString() {
        return "AdLoader{" + adUnitId + "}";
    }

    public static class Builder {
        public final AdLoader b;

        public Builder(Context context, String adUnitId) {
            Objects.requireNonNull(context, "context cannot be null");
            this.b = new AdLoader(adUnitId);
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            b.nativeAdLoadedListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener adListener) {
            b.adListener = adListener;
            return this;
        }

        public AdLoader build() {
            return b;
        }
    }
}
