/*
 * Stand-in for Google Mobile Ads' NativeAd.OnNativeAdLoadedListener under the invented name
 * nativead.NativeAdLoadedListener (A1.d_2.b takes it; GoogleAdsBridge implements it). The loaded
 * ad arrives as an Rc, which is a com.google.android.gms.ads.nativead.NativeAd.
 */
package nativead;

import com.google.android.gms.internal.ads.Rc;

public interface NativeAdLoadedListener {
    void onNativeAdLoaded(Rc nativeAd);
}
