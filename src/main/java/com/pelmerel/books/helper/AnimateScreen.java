/*
 * Applies slide transitions to activity changes: opening slides the new screen in from the right
 * and the old one out to the left, and closing does the reverse. API 34 and up goes through
 * PrivacySandboxHelper. Older versions use overridePendingTransition, which must run right after
 * startActivity or finish.
 */
package com.pelmerel.books.helper;

import android.app.Activity;
import android.os.Build;

import com.pelmerel.books.R;

public final class AnimateScreen {

    public static final AnimateScreen INSTANCE = new AnimateScreen();

    private AnimateScreen() {
    }

    public static void animateFinish(Activity context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            PrivacySandboxHelper.overrideCloseTransition(context, R.anim.slide_in_left, R.anim.slide_out_right);
        } else {
            context.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
    }

    public static void animateStart(Activity context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            PrivacySandboxHelper.overrideOpenTransition(context, R.anim.slide_in_right, R.anim.slide_out_left);
        } else {
            context.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }
}
