/*
 * Stand-in for Google Mobile Ads' AdSize: width and height in dp, with BANNER (320x50) and INVALID
 * (0x0); field d marks an anchored adaptive size. The banner view (AdView)
 * sizes its ad from it; a width or height of 0 or less fills the banner's width / wraps its height.
 */
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);
    public static final AdSize INVALID = new AdSize(0, 0);

    final int width;
    final int height;

    /** Anchored adaptive banner size. */
    public boolean d;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
