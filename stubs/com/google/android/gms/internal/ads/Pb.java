/*
 * Stand-in for Google Mobile Ads' mediation adapter creator (shrunk name
 * com.google.android.gms.internal.ads.Pb), handed to the ads client at initialisation. The stand-in
 * has no mediation adapters.
 */
package com.google.android.gms.internal.ads;

public final class Pb {
    public Pb() {
    }
}
