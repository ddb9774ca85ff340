/*
 * Stand-in for Google Mobile Ads' VideoOptions: whether video starts muted, whether custom
 * controls are requested, and whether a click expands it.
 */
package com.google.android.gms.ads;

public final class VideoOptions {
    public boolean startMuted = true;
    public boolean customControlsRequested;
    public boolean clickToExpandRequested;

    public VideoOptions() {
    }
}
