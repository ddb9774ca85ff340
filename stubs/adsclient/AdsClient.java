/*
 * Stand-in for Google Mobile Ads' client manager (the type of AdsSettingManager.client; its name is
 * never written by the app). It holds what initialisation is given and, when started, reports
 * completion on the main thread to its InitCallback.
 */
package adsclient;

import com.google.android.gms.internal.ads.AdDelivery;
import com.google.android.gms.internal.ads.Pb;

public final class AdsClient {
    private InitCallback initCallback;
    private Pb adapterCreator;
    private RequestConfigParcel requestConfig;

    AdsClient() {
    }

    public void setInitCallback(InitCallback initCallback) {
        this.initCallback = initCallback;
    }

    public void setAdapterCreator(Pb adapterCreator) {
        this.adapterCreator = adapterCreator;
    }

    public void setRequestConfig(RequestConfigParcel requestConfig) {
        this.requestConfig = requestConfig;
    }

    void initialize() {
        final InitCallback callback = initCallback;
        AdDelivery.now(() -> {
            if (callback != null) {
                callback.onInitializationComplete();
            }
        });
    }
}
