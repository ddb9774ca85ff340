/*
 * Stand-in for Google Mobile Ads' AdLoadCallback (shrunk name M1.b_2; R8 merged the interstitial,
 * rewarded-interstitial and app-open load callbacks into it). appopen.AppOpenAdLoadCallback extends
 * it. The int argument of the constructor is an R8 artefact and means nothing.
 */
package M1;

import A1.n_2;

public abstract class b_2<T> {
    public b_2(int unused) {
    }

    public void onAdLoaded(T ad) {
    }

    public void onAdFailedToLoad(n_2 loadAdError) {
    }
}
