/*
 * Stand-in for Google Mobile Ads' flag registry (shrunk name com.google.android.gms.internal.ads.B8):
 * a(Context) loads the flag values for the app, ya is the flag the initialisation paths check
 * (read through adsclient.AdsConfigs.instance.flags). The stand-in's flags have fixed defaults, so
 * a(Context) has nothing to load.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class B8 {
    public static final a9 ya = new a9(Boolean.TRUE);

    private B8() {
    }

    public static void a(Context context) {
    }
}
