// Stand-in for the body of Firebase Remote Config's setConfigSettingsAsync (shrunk name V0.d_2): a
// Callable that stores the fetch timeout and minimum fetch interval of the settings builder in the
// Remote Config settings store. The int is the shrunk code's selector among merged lambdas; this
// stand-in has the one body RemoteConfig.java uses.
package V0;

import android.util.Log;

import java.util.concurrent.Callable;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

public class d_2 implements Callable<Void> {

    private final FirebaseRemoteConfig remoteConfig;
    private final FirebaseRemoteConfigSettings.Builder settings;

    public d_2(FirebaseRemoteConfig remoteConfig, int selector, FirebaseRemoteConfigSettings.Builder settings) {
        this.remoteConfig = remoteConfig;
        this.settings = settings;
    }

    @Override
    public Void call() {
        if (settings.fetchTimeoutInSeconds < 0 || settings.minimumFetchIntervalInSeconds < 0) {
            throw new IllegalArgumentException("Fetch timeout and minimum fetch interval must not be negative");
        }
        remoteConfig.fetchHandler.frcSharedPrefs.frcSharedPrefs.edit()
                .putLong("fetch_timeout_in_seconds", settings.fetchTimeoutInSeconds)
                .putLong("minimum_fetch_interval_in_seconds", settings.minimumFetchIntervalInSeconds)
                .commit();
        Log.d("FirebaseRemoteConfig", "Settings applied: fetch timeout " + settings.fetchTimeoutInSeconds
                + " s, minimum fetch interval " + settings.minimumFetchIntervalInSeconds + " s");
        return null;
    }
}
