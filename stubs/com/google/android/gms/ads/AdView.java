/*
 * Stand-in for Google Mobile Ads' AdView, the banner. Each load fills, after a short delay on the main thread,
 * with a plain view the size of the AdSize and then calls the AdListener's onAdLoaded. The stand-in
 * has no refresh timer, so pause and resume have nothing to stop or restart.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.internal.ads.AdDelivery;

import java.util.Objects;

public class AdView extends FrameLayout {
    private AdListener adListener;
    private String adUnitId;
    private AdSize adSize;
    private boolean destroyed;
    /** Counts load requests; a fill only lands if no later request or destroy came after it. */
    private int requestCount;

    public AdView(Context context) {
        super(context);
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void loadAd(AdRequest request) {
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
            AdListener listener = adListener;
            if (listener != null) {
                listener.onAdLoaded();
            }
        });
    }

    public void destroy() {
        destroyed = true;
        requestCount++;
        removeAllViews();
    }

    public void pause() {
    }

    public void resume() {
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
