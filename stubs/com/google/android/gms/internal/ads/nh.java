/*
 * Stand-in for the string-joining helper R8 placed in com.google.android.gms.internal.ads (shrunk
 * name nh). DataBinderMapperImpl calls q(prefix, value) for its error messages.
 */
package com.google.android.gms.internal.ads;

public final class nh {
    private nh() {
    }

    public static String q(String prefix, Object value) {
        return prefix + value;
    }
}
