/*
 * Stand-in for Google Mobile Ads' com.google.android.gms.ads.nativead.NativeAd. The loaded object
 * is always a com.google.android.gms.internal.ads.Rc.
 */
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.MediaContent;

public abstract class NativeAd {
    public abstract void destroy();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract String getHeadline();

    public abstract Image getIcon();

    public abstract MediaContent getMediaContent();

    public static class Image {
        private Drawable drawable;

        /**
         * Always returns null, as nothing assigns drawable; the SDK's Image returns the image's
         * drawable.
         */
        public Drawable getDrawable() {
            return drawable;
        }
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
