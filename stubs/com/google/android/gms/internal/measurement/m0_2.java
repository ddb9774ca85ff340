// Stand-in for Firebase Analytics' measurement client (shrunk name
// com.google.android.gms.internal.measurement.m0_2): f runs an event call (w0_2), which writes the
// event to the log under the tag "FirebaseAnalytics".
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.util.Log;

import java.util.TreeSet;

public class m0_2 {

    static final String TAG = "FirebaseAnalytics";

    public m0_2() {
    }

    public void f(w0_2 event) {
        event.run();
    }

    @SuppressWarnings("deprecation")
    void logEvent(String origin, String name, Bundle params, boolean flag) {
        StringBuilder line = new StringBuilder("Logging event: ").append(name)
                .append(" (origin ").append(origin == null ? "app" : origin);
        if (flag) {
            line.append(", flagged");
        }
        line.append(") params {");
        if (params != null) {
            String separator = "";
            for (String key : new TreeSet<>(params.keySet())) {
                line.append(separator).append(key).append('=').append(params.get(key));
                separator = ", ";
            }
        }
        Log.i(TAG, line.append('}').toString());
    }
}
