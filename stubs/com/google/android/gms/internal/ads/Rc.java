/*
 * Stand-in for Google Mobile Ads' native ad implementation (shrunk name
 * com.google.android.gms.internal.ads.Rc): the NativeAd an AdLoader delivers. A plain ad: a
 * headline, a body and a call to action; no icon and no media.
 */
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.NativeAd;

public final class Rc extends NativeAd {
    private boolean destroyed;

    @Override
    public void destroy() {
        destroyed = true;
    }

    @Override
    public String getBody() {
        return "A plain ad from the Mobile Ads stand-in.";
    }

    @Override
    public String getCallToAction() {
        return "Open";
    }

    @Override
    public String getHeadline() {
        return "Sample ad";
    }

    @Override
    public Image getIcon() {
        return null;
    }

    @Override
    public MediaContent getMediaContent() {
        return null;
    }

    @Override
    public String toString() {
        return "NativeAd{headline=" + getHeadline() + (destroyed ? ", destroyed" : "") + "}";
    }
}
