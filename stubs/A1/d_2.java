/*
 * Stand-in for Google Mobile Ads' AdLoader.Builder (shrunk name A1.d_2). Field b is the loader being
 * built (its z3 sets the native ad options); method b(listener) is forNativeAd, c(AdListener) is
 * withAdListener, a() is build(). A field and a method share the name b, so this class is Java.
 */
package A1;

import android.content.Context;

import java.util.Objects;

import nativead.NativeAdLoadedListener;

public class d_2 {
    public final AdLoader b;

    public d_2(Context context, String adUnitId) {
        Objects.requireNonNull(context, "context cannot be null");
        this.b = new AdLoader(adUnitId);
    }

    /** forNativeAd(OnNativeAdLoadedListener) */
    public d_2 b(NativeAdLoadedListener listener) {
        b.nativeAdLoadedListener = listener;
        return this;
    }

    /** withAdListener(AdListener) */
    public d_2 c(c_2 adListener) {
        b.adListener = adListener;
        return this;
    }

    /** build() */
    public AdLoader a() {
        return b;
    }
}
