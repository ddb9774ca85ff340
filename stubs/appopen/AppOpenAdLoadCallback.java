/*
 * Stand-in for Google Mobile Ads' AppOpenAd.AppOpenAdLoadCallback under the invented name
 * appopen.AppOpenAdLoadCallback (used by AppOpenManager). It is the same load callback as M1.b_2
 * (the SDK's merged AdLoadCallback): onAdLoaded(Object) receives the AppOpenAd, and a load error
 * arriving as A1.n_2 is handed to the ads.LoadAdError overload the app overrides.
 */
package appopen;

import ads.LoadAdError;

import A1.n_2;

public abstract class AppOpenAdLoadCallback extends M1.b_2<Object> {
    public AppOpenAdLoadCallback(int unused) {
        super(unused);
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    @Override
    public final void onAdFailedToLoad(n_2 loadAdError) {
        onAdFailedToLoad(loadAdError instanceof LoadAdError
                ? (LoadAdError) loadAdError
                : new LoadAdError(loadAdError.a, loadAdError.b));
    }
}
