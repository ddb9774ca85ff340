// Stand-in for Firebase's FirebaseApp: initializeApp(Context), getInstance() and get(Class) for the
// app's components (here RemoteConfigComponent). The default
// app is made once per Application: a later call with the same application returns it; a host
// that makes a new Application in the same process (as a test runner does) gets a fresh app bound
// to it.
package com.google.firebase;

import android.content.Context;
import android.util.Log;

import java.util.Collections;
import java.util.Map;

import com.google.firebase.remoteconfig.RemoteConfigComponent;

public class FirebaseApp {

    private static final String TAG = "FirebaseApp";
    private static final Object LOCK = new Object();
    private static FirebaseApp defaultApp;

    private final Context context;
    private final Map<Class<?>, Object> components;

    private FirebaseApp(Context context) {
        this.context = context;
        this.components = Collections.singletonMap(RemoteConfigComponent.class, new RemoteConfigComponent(context));
    }

    public static FirebaseApp initializeApp(Context context) {
        Context application = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        synchronized (LOCK) {
            if (defaultApp != null && defaultApp.context == application) {
                return defaultApp;
            }
            defaultApp = new FirebaseApp(application);
            Log.i(TAG, "Default FirebaseApp initialized for " + application.getPackageName());
            return defaultApp;
        }
    }

    public static FirebaseApp getInstance() {
        synchronized (LOCK) {
            if (defaultApp == null) {
                throw new IllegalStateException("Default FirebaseApp is not initialized in this process. "
                        + "Call FirebaseApp.initializeApp(Context) first.");
            }
            return defaultApp;
        }
    }

    /** The component registered for the type, or null when the app has none of that type. */
    public <T> T get(Class<T> type) {
        return type.cast(components.get(type));
    }
}
