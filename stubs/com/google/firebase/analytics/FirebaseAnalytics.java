// Stand-in for Firebase Analytics' FirebaseAnalytics: getInstance(Context), its measurement client
// (field a, shrunk type com.google.android.gms.internal.measurement.m0_2) and the event name
// Event.VIEW_ITEM. Events go to the log.
package com.google.firebase.analytics;

import android.content.Context;

import com.google.android.gms.internal.measurement.m0_2;

public final class FirebaseAnalytics {

    private static FirebaseAnalytics instance;

    public final m0_2 a;

    private FirebaseAnalytics(m0_2 client) {
        this.a = client;
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics(new m0_2());
        }
        return instance;
    }

    public static final class Event {
        public static final String VIEW_ITEM = "view_item";

        private Event() {
        }
    }
}
