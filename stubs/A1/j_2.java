/*
 * Stand-in for Google Mobile Ads' AdView (shrunk name A1.j_2), the banner: b(AdRequest) loads,
 * a() destroys, c() pauses, d() resumes. Each load fills, after a short delay on the main thread,
 * with a plain view the size of the AdSize and then calls the AdListener's onAdLoaded. The stand-in
 * has no refresh timer, so pause and resume have nothing to stop or restart.
 */
package A1;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.internal.ads.AdDelivery;

import java.util.Objects;

public class j_2 extends FrameLayout {
    private c_2 adListener;
    private String adUnitId;
    private h_2 adSize;
    private boolean destroyed;
    /** Counts load requests; a fill only lands if no later request or destroy came after it. */
    private int requestCount;

    public j_2(Context context) {
        super(context);
    }

    public void setAdListener(c_2 adListener) {
        this.adListener = adListener;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(h_2 adSize) {
        this.adSize = adSize;
    }

    /** loadAd(AdRequest) */
    public void b(g_2 request) {
        Objects.requireNonNull(request, "AdRequest cannot be null.");
        if (adSize == null || TextUtils.isEmpty(adUnitId)) {
            throw new IllegalStateException("The ad size and ad unit ID must be set before loadAd is called.");
        }
        if (destroyed) {
            return;
        }
        final int ticket = ++requestCount;
        AdDelivery.later(() -> {
            if (destroyed || ticket != requestCount) {
                return;
            }
            removeAllViews();
            addView(plainAd(), new LayoutParams(toPx(adSize.width, ViewGroup.LayoutParams.MATCH_PARENT),
                    toPx(adSize.height, ViewGroup.LayoutParams.WRAP_CONTENT), Gravity.CENTER));
            c_2 listener = adListener;
            if (listener != null) {
                listener.onAdLoaded();
            }
        });
    }

    /** destroy() */
    public void a() {
        destroyed = true;
        requestCount++;
        removeAllViews();
    }

    /** pause() */
    public void c() {
    }

    /** resume() */
    public void d() {
    }

    private TextView plainAd() {
        TextView view = new TextView(getContext());
        view.setText("Ad");
        view.setGravity(Gravity.CENTER);
        return view;
    }

    private int toPx(int dp, int otherwise) {
        if (dp <= 0) {
            return otherwise;
        }
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                getResources().getDisplayMetrics()));
    }
}
