/*
 * Stand-in for Google Mobile Ads' configuration flag (shrunk name
 * com.google.android.gms.internal.ads.a9): a9.a and a9.b choose whether Mobile Ads initialises on a
 * background or a lightweight executor; l() reads the value. B8.ya is a flag of the same type. The
 * stand-in has no remote flag values, so each flag keeps its default: both executor flags are off
 * and initialisation runs on the calling thread.
 */
package com.google.android.gms.internal.ads;

public final class a9 {
    public static final a9 a = new a9(Boolean.FALSE);
    public static final a9 b = new a9(Boolean.FALSE);

    private final Object value;

    a9(Object value) {
        this.value = value;
    }

    /** The flag's value. */
    public Object l() {
        return value;
    }
}
