package com.pelmerel.books.helper;

/**
 * These constants are not read by ZoomOutPageTransformer, which repeats 0.85 and 0.5 inline, so
 * editing them here changes nothing.
 */
public final class ZoomOutPageTransformerKt {
    private static final float MIN_SCALE = 0.85F;
    private static final float MIN_ALPHA = 0.5F;
}
