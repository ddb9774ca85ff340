/*
 * Stand-in for Google Mobile Ads' initialisation listener under the invented name
 * adsclient.InitCallback: when the ads client has started it marks the AdsSettingManager
 * initialized.
 */
package adsclient;

import android.util.Log;

public final class InitCallback {
    private final AdsSettingManager manager;

    public InitCallback(AdsSettingManager manager) {
        this.manager = manager;
    }

    void onInitializationComplete() {
        synchronized (manager.lock) {
            manager.initializing = false;
            manager.initialized = true;
        }
        Log.d("Ads", "Mobile Ads initialization complete");
    }
}
