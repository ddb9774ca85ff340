/*
 * Stand-in for Google Mobile Ads' FullScreenContentCallback under the invented name
 * ads.FullScreenContentCallback (used by AppOpenManager, whose show-failure override takes an
 * ads.AdError). It is a com.google.android.gms.ads.FullScreenContentCallback, so a full-screen ad
 * holds it like the real-named one; a show failure reaches the ads.AdError overload.
 */
package ads;

public abstract class FullScreenContentCallback extends com.google.android.gms.ads.FullScreenContentCallback {
    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
        onAdFailedToShowFullScreenContent(adError instanceof AdError
                ? (AdError) adError
                : new AdError(adError.getCode(), adError.getMessage()));
    }
}
