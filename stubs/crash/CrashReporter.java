// Stand-in for Firebase Crashlytics' FirebaseCrashlytics under the invented name
// crash.CrashReporter: getInstance() and recordException(Throwable). It holds the one instance that
// FirebaseCrashlytics.getInstance() and m3.c_2.a() also hand out.
package crash;

public class CrashReporter extends m3.c_2 {

    private static final CrashReporter INSTANCE = new CrashReporter();

    private CrashReporter() {
    }

    public static CrashReporter getInstance() {
        return INSTANCE;
    }
}
