/*
 * Scales and fades ViewPager2 pages by their offset from the centre and hides pages further than
 * one page away.
 */
package com.pelmerel.books.helper;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class ZoomOutPageTransformer implements ViewPager2.PageTransformer {
    private static final float MIN_SCALE = 0.85F;
    private static final float MIN_ALPHA = 0.5F;

    @Override
    public void transformPage(View view, float position) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        int pageWidth = view.getWidth();
        int pageHeight = view.getHeight();

        // Positions below -1, above 1 or NaN get alpha 0 and keep their last scale and
        // translation; exactly -1 and 1 are still transformed.
        if (position < -1 || !(position <= 1)) {
            // This page is way off-screen
            view.setAlpha(0F);
            return;
        }

        // Calculate the current scale factor
        float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));
        // For width 1000, height 2000 and position 0.1: scale 0.9, vertical 100, horizontal 50,
        // translationX 100, alpha 0.5 plus 0.05/0.15 × 0.5, about 0.67; from an absolute position
        // of 0.15 on, scale stays 0.85 and alpha 0.5.
        float vertical = (1 - scaleFactor) * pageHeight / 2;
        float horizontal = (1 - scaleFactor) * pageWidth / 2;

        // Scale the page
        view.setTranslationX(position < 0 ? horizontal - vertical / 2 : horizontal + vertical / 2);
        view.setScaleX(scaleFactor);
        view.setScaleY(scaleFactor);

        // Fade the page
        view.setAlpha(MIN_ALPHA + (scaleFactor - MIN_SCALE) / (1 - MIN_SCALE) * (1 - MIN_ALPHA));
    }

}
