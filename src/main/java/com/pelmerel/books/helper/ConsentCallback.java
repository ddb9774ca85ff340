/*
 * Forwards the dismissal of a consent form to ConsentHelper.onPrivacyOptionsResult, handing over
 * the activity and listener captured at construction plus the form error, which the UMP library
 * passes as null when the form closed without one.
 */
package com.pelmerel.books.helper;

import android.app.Activity;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import com.pelmerel.books.listener.AdConsentListener;

public final class ConsentCallback implements ConsentForm.OnConsentFormDismissedListener {
    public final Activity activity;
    public final AdConsentListener adConsentListener;

    public ConsentCallback(Activity activity, AdConsentListener adConsentListener) {
        this.activity = activity;
        this.adConsentListener = adConsentListener;
    }

    @Override
    public final void onConsentFormDismissed(FormError consentError) {
        ConsentHelper.onPrivacyOptionsResult(activity, adConsentListener, consentError);
    }
}
