/*
 * Stand-in for Google Mobile Ads' MobileAds settings manager under the invented name
 * adsclient.AdsSettingManager, which ConsentHelper drives inline (the whole block is
 * MobileAds.initialize(context)). initializeNow starts the ads client; initialisation completes on
 * the main thread through the InitCallback, which sets initialized.
 */
package adsclient;

import android.content.Context;

import adsconfig.RequestConfig;

public final class AdsSettingManager {
    private static final AdsSettingManager INSTANCE = new AdsSettingManager();

    /** Guards initializing and initialized. */
    public final Object lock = new Object();
    public boolean initializing;
    public boolean initialized;
    /** Guards client. */
    public final Object managerLock = new Object();
    public AdsClient client;
    public RequestConfig requestConfig = new RequestConfig();

    private AdsSettingManager() {
    }

    public static AdsSettingManager getInstance() {
        return INSTANCE;
    }

    public void ensureClient(Context context) {
        if (client == null) {
            client = new AdsClient();
        }
    }

    public void initializeNow(Context context) {
        ensureClient(context);
        client.initialize();
    }
}
