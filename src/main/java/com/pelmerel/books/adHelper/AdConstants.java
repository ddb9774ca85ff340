/*
 * Maps numeric ad size codes to ad size keys and to container heights taken from dimension
 * resources, and holds shared ad constants. Both mapping methods switch on the same codes (40, 50,
 * 90, 100, 130, 180, 220, 250, 330) and fall back to the one-thirty entry for any other value.
 */
package com.pelmerel.books.adHelper;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import kotlin.jvm.internal.Intrinsics;

import com.pelmerel.books.R;

public final class AdConstants {

    /**
     * Codes that identify which network an ad event came from; AppOpenManager passes
     * AD_SOURCE_GOOGLE to listener callbacks.
     */
    public static final int AD_SOURCE_GOOGLE = 1;
    public static final int AD_SOURCE_FB = 2;
    public static final int AD_SOURCE_APPLOVIN = 3;

    public final static String AD_SIZE_BANNER = "banner";
    public final static String NATIVE_AD_SIZE_FIFTY = "ad_size_fifty";
    public final static String NATIVE_AD_SIZE_NINETY = "ad_size_ninety";
    public final static String NATIVE_AD_SIZE_ONE_THIRTY = "ad_size_one_thirty";
    public final static String NATIVE_AD_SIZE_ONE_EIGHTY = "ad_size_one_eighty";
    public final static String NATIVE_AD_SIZE_TWO_TWENTY = "ad_size_two_twenty";
    public final static String NATIVE_AD_SIZE_TWO_FIFTY = "ad_size_two_fifty";
    public final static String NATIVE_AD_SIZE_THREE_THIRTY = "ad_size_three_thirty";
    public final static String NATIVE_AD_SIZE_HUNDRED = "ad_size_hundred";
    public final static String NATIVE_AD_SIZE_RECYCLER = "ad_recycler";

    /**
     * The constructor is private, so this field is the only instance; every other member is
     * static.
     */
    public final static AdConstants INSTANCE = new AdConstants();

    public final static long SPLASH_INTERSTITIAL_AD_RELOAD_TIME = 700L;
    public final static long INTERSTITIAL_AD_RELOAD_TIME = 1000L;

    private AdConstants() {
    }

    /**
     * The long is cast to int before matching, so only the low 32 bits count: 4294967336 becomes
     * 40 and yields the banner key. An unknown code falls back to the one-thirty key, for example
     * 75 returns "ad_size_one_thirty".
     */
    public static final String getAdSize(long size) {
        switch ((int) size) {
            case 40:
                return AD_SIZE_BANNER;
            case 50:
                return NATIVE_AD_SIZE_FIFTY;
            case 90:
                return NATIVE_AD_SIZE_NINETY;
            case 100:
                return NATIVE_AD_SIZE_HUNDRED;
            case 130:
                return NATIVE_AD_SIZE_ONE_THIRTY;
            case 180:
                return NATIVE_AD_SIZE_ONE_EIGHTY;
            case 220:
                return NATIVE_AD_SIZE_TWO_TWENTY;
            case 250:
                return NATIVE_AD_SIZE_TWO_FIFTY;
            case 330:
                return NATIVE_AD_SIZE_THREE_THIRTY;
            default:
                return NATIVE_AD_SIZE_ONE_THIRTY;
        }
    }

    /**
     * Codes 40 and 50 share the fifty height, and unknown codes get the one-thirty height. The
     * layout must already have layout params, because the height is written into them without a
     * null check.
     */
    public static final void setAdLayoutHeight(Context context, FrameLayout adLayout, long size) {
        int dimensionPixelSize;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(adLayout, "adLayout");
        switch ((int) size) {
            case 40:
            case 50:
                dimensionPixelSize = context.getResources().getDimensionPixelSize(R.dimen.usable_height_fifty);
                break;
            case 90:
                dimensionPixelSize = context.getResources().getDimensionPixelSize(R.dimen.usable_height_ninety);
                break;
            case 100:
                dimensionPixelSize = context.getResources().getDimensionPixelSize(R.dimen.usable_height_hundred);
                break;
            case 130:
                dimensionPixelSize = context.getResources().getDimensionPixelSize(R.dimen.usable_height_one_thirty);
                break;
            case 180:
                dimensionPixelSize = context.getResources().getDimensionPixelSize(R.dimen.usable_height_one_eighty);
                break;
            case 220:
                dimensionPixelSize = context.getResources().getDimensionPixelSize(R.dimen.usable_height_two_twenty);
                break;
            case 250:
                dimensionPixelSize = context.getResources().getDimensionPixelSize(R.dimen.usable_height_two_fifty);
                break;
            case 330:
                dimensionPixelSize = context.getResources().getDimensionPixelSize(R.dimen.usable_height_three_thirty);
                break;
            default:
                dimensionPixelSize = context.getResources().getDimensionPixelSize(R.dimen.usable_height_one_thirty);
                break;
        }
        // The params are reassigned after editing so the view requests a new layout with the new
        // height.
        ViewGroup.LayoutParams layoutParams = adLayout.getLayoutParams();
        layoutParams.height = dimensionPixelSize;
        adLayout.setLayoutParams(layoutParams);
    }

}
