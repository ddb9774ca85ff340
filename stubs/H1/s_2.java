/*
 * Stand-in for Google Mobile Ads' full-screen callback wrapper (shrunk name H1.s_2): wraps a
 * FullScreenContentCallback for eb.c.O2 and passes each event on to it.
 */
package H1;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class s_2 extends FullScreenContentCallback {
    private final FullScreenContentCallback callback;

    public s_2(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        if (callback != null) {
            callback.onAdFailedToShowFullScreenContent(adError);
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
        }
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        if (callback != null) {
            callback.onAdDismissedFullScreenContent();
        }
    }
}
