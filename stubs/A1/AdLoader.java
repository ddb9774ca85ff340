/*
 * Stand-in for Google Mobile Ads' AdLoader (its shrunk name is never written by the app; A1.d_2
 * builds it). z3(NativeAdOptions parcel) is withNativeAdOptions; a(AdRequest) is loadAd: each load
 * fills, after a short delay on the main thread, with a plain native ad (an Rc) handed to the
 * forNativeAd listener. A loader without such a listener has no format to fill and reports
 * no fill (code 3) to its AdListener.
 */
package A1;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.AdDelivery;
import com.google.android.gms.internal.ads.Rc;
import com.google.android.gms.internal.ads.x9;

import java.util.Objects;

import nativead.NativeAdLoadedListener;

public final class AdLoader {
    static final int ERROR_CODE_NO_FILL = 3;

    private final String adUnitId;
    NativeAdLoadedListener nativeAdLoadedListener;
    c_2 adListener;

    AdLoader(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** withNativeAdOptions: the stand-in's ads have no media or images, so options change nothing. */
    public void z3(x9 nativeAdOptions) throws RemoteException {
    }

    /** loadAd(AdRequest) */
    public void a(g_2 request) {
        Objects.requireNonNull(request, "AdRequest cannot be null.");
        final NativeAdLoadedListener listener = nativeAdLoadedListener;
        final c_2 failureListener = adListener;
        AdDelivery.later(() -> {
            if (listener != null) {
                listener.onNativeAdLoaded(new Rc());
            } else if (failureListener != null) {
                failureListener.onAdFailedToLoad(new ads.LoadAdError(ERROR_CODE_NO_FILL, "No fill."));
            }
        });
    }

    @Override
    public String toString() {
        return "AdLoader{" + adUnitId + "}";
    }
}
