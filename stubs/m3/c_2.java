// Stand-in for Firebase Crashlytics' FirebaseCrashlytics under its shrunk name m3.c_2: a() =
// getInstance(), b(Throwable) = recordException. Same instance as FirebaseCrashlytics.getInstance().
package m3;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class c_2 extends FirebaseCrashlytics {

    protected c_2() {
    }

    public static c_2 a() {
        return crash.CrashReporter.getInstance();
    }

    public void b(Throwable throwable) {
        recordException(throwable);
    }
}
