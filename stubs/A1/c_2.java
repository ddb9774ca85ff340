/*
 * Stand-in for Google Mobile Ads' AdListener (shrunk name A1.c_2): banner and native-loader events.
 */
package A1;

public abstract class c_2 {
    public c_2() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(n_2 loadAdError) {
    }

    public void onAdLoaded() {
    }
}
