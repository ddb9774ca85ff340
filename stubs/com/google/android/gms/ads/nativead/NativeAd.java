/*
 * Stand-in for Google Mobile Ads' com.google.android.gms.ads.nativead.NativeAd, with the shrunk
 * member names the app calls: a() destroy, b() body, c() call to action, d() headline, e() icon,
 * f() media content. The loaded object is always a com.google.android.gms.internal.ads.Rc.
 */
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.MediaContent;

public abstract class NativeAd {
    /** destroy() */
    public abstract void a();

    /** getBody() */
    public abstract String b();

    /** getCallToAction() */
    public abstract String c();

    /** getHeadline() */
    public abstract String d();

    /** getIcon() */
    public abstract Image e();

    /** getMediaContent() */
    public abstract MediaContent f();

    /** NativeAd.Image; field b is its drawable. */
    public static class Image {
        public Drawable b;
    }
}
