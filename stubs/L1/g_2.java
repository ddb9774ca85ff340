/*
 * Stand-in for Google Mobile Ads' client logger (shrunk name L1.g_2): writes to the Android log
 * under the tag "Ads". h and i log warnings, e logs an error.
 */
package L1;

import android.util.Log;

public final class g_2 {
    private static final String TAG = "Ads";

    private g_2() {
    }

    public static void h(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void i(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void e(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
