// Stand-in for Firebase Crashlytics' FirebaseCrashlytics: getInstance() and
// recordException(Throwable), which writes the exception to the log under the tag
// "FirebaseCrashlytics". The shrunk name m3.c_2 and the invented crash.CrashReporter are subclasses,
// and all three names hand out the one instance.
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {

    protected FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return crash.CrashReporter.getInstance();
    }

    public void recordException(Throwable throwable) {
        if (throwable == null) {
            Log.w("FirebaseCrashlytics", "A null value was passed to recordException. Ignoring.");
            return;
        }
        Log.e("FirebaseCrashlytics", "Non-fatal exception recorded", throwable);
    }
}
