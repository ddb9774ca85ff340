// Stand-in for Firebase's FirebaseApp (shrunk name d3.g_2): f = initializeApp(Context), c =
// getInstance(), b = get(Class) for the app's components (here T3.i_2, Remote Config). The default
// app is made once per Application: a later call with the same application returns it; a host
// that makes a new Application in the same process (as a test runner does) gets a fresh app bound
// to it.
package d3;

import android.content.Context;
import android.util.Log;

import java.util.Collections;
import java.util.Map;

public class g_2 {

    private static final String TAG = "FirebaseApp";
    private static final Object LOCK = new Object();
    private static g_2 defaultApp;

    private final Context context;
    private final Map<Class<?>, Object> components;

    private g_2(Context context) {
        this.context = context;
        this.components = Collections.singletonMap(T3.i_2.class, new T3.i_2(context));
    }

    public static g_2 f(Context context) {
        Context application = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        synchronized (LOCK) {
            if (defaultApp != null && defaultApp.context == application) {
                return defaultApp;
            }
            defaultApp = new g_2(application);
            Log.i(TAG, "Default FirebaseApp initialized for " + application.getPackageName());
            return defaultApp;
        }
    }

    public static g_2 c() {
        synchronized (LOCK) {
            if (defaultApp == null) {
                throw new IllegalStateException("Default FirebaseApp is not initialized in this process. "
                        + "Call d3.g_2.f(Context) first.");
            }
            return defaultApp;
        }
    }

    /** The component registered for the type, or null when the app has none of that type. */
    public Object b(Class<?> type) {
        return components.get(type);
    }
}
