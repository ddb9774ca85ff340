// Stand-in for Firebase Remote Config's settings store, ConfigSharedPrefsClient: the
// SharedPreferences that hold the applied settings under
// "fetch_timeout_in_seconds" and "minimum_fetch_interval_in_seconds".
package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;

public class ConfigSharedPrefsClient {
    public final SharedPreferences frcSharedPrefs;

    public ConfigSharedPrefsClient(SharedPreferences prefs) {
        this.frcSharedPrefs = prefs;
    }
}
