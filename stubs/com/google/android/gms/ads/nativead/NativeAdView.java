/*
 * Stand-in for Google Mobile Ads' com.google.android.gms.ads.nativead.NativeAdView: the root view of
 * a native ad layout. It holds the asset views the app registers (Kotlin property syntax:
 * mediaView, headlineView, bodyView, callToActionView, iconView) and the ad bound with
 * setNativeAd. Field A is the view's delegate, whose b() releases the bound ad (destroy()).
 */
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.os.RemoteException;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    public final Delegate A = new Delegate();

    private MediaView mediaView;
    private View headlineView;
    private View bodyView;
    private View callToActionView;
    private View iconView;
    private NativeAd nativeAd;

    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NativeAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MediaView getMediaView() {
        return mediaView;
    }

    public void setMediaView(MediaView mediaView) {
        this.mediaView = mediaView;
    }

    public View getHeadlineView() {
        return headlineView;
    }

    public void setHeadlineView(View headlineView) {
        this.headlineView = headlineView;
    }

    public View getBodyView() {
        return bodyView;
    }

    public void setBodyView(View bodyView) {
        this.bodyView = bodyView;
    }

    public View getCallToActionView() {
        return callToActionView;
    }

    public void setCallToActionView(View callToActionView) {
        this.callToActionView = callToActionView;
    }

    public View getIconView() {
        return iconView;
    }

    public void setIconView(View iconView) {
        this.iconView = iconView;
    }

    /** Binds the ad to this view; call after the asset views are registered and filled. */
    public void setNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    /** The view's delegate (field A). */
    public final class Delegate {
        /** destroy(): releases the bound ad and the registered asset views. */
        public void b() throws RemoteException {
            nativeAd = null;
            mediaView = null;
            headlineView = null;
            bodyView = null;
            callToActionView = null;
            iconView = null;
        }
    }
}
