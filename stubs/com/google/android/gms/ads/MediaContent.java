/*
 * Stand-in for Google Mobile Ads' com.google.android.gms.ads.MediaContent: the media of a native ad
 * (the type of NativeAd.f() and of MediaView.setMediaContent). The stand-in's native ads carry no
 * media, so nothing implements it.
 */
package com.google.android.gms.ads;

public interface MediaContent {
}
