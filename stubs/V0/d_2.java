// Stand-in for the body of Firebase Remote Config's setConfigSettingsAsync (shrunk name V0.d_2): a
// Callable that stores the fetch timeout and minimum fetch interval of the settings builder in the
// Remote Config settings store. The int is the shrunk code's selector among merged lambdas; this
// stand-in has the one body RemoteConfig.java uses.
package V0;

import android.util.Log;

import java.util.concurrent.Callable;

import T3.b_2;
import a0.z_2;

public class d_2 implements Callable<Void> {

    private final b_2 remoteConfig;
    private final z_2 settings;

    public d_2(b_2 remoteConfig, int selector, z_2 settings) {
        this.remoteConfig = remoteConfig;
        this.settings = settings;
    }

    @Override
    public Void call() {
        if (settings.a < 0 || settings.b < 0) {
            throw new IllegalArgumentException("Fetch timeout and minimum fetch interval must not be negative");
        }
        remoteConfig.g.g.a.edit()
                .putLong("fetch_timeout_in_seconds", settings.a)
                .putLong("minimum_fetch_interval_in_seconds", settings.b)
                .commit();
        Log.d("FirebaseRemoteConfig", "Settings applied: fetch timeout " + settings.a
                + " s, minimum fetch interval " + settings.b + " s");
        return null;
    }
}
