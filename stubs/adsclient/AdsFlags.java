/*
 * Stand-in for Google Mobile Ads' flag reader (the type of AdsConfigs.flags; its name is never
 * written by the app): get(flag) returns the value of an a9 flag.
 */
package adsclient;

import com.google.android.gms.internal.ads.a9;

public final class AdsFlags {
    AdsFlags() {
    }

    public Object get(Object flag) {
        return ((a9) flag).l();
    }
}
