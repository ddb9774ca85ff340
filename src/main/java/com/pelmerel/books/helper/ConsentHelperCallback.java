/*
 * Forwards the dismissal of a consent form to ConsentHelper.onConsentFormResult with the activity,
 * ConsentHelper and listener stored at construction plus the form error; unlike ConsentCallback it
 * also carries a ConsentHelper instance and passes it along.
 */
package com.pelmerel.books.helper;

import android.app.Activity;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import com.pelmerel.books.listener.AdConsentListener;

public final class ConsentHelperCallback implements ConsentForm.OnConsentFormDismissedListener {
    public final Activity activity;
    public final ConsentHelper consentHelper;
    public final AdConsentListener adConsentListener;

    public ConsentHelperCallback(Activity activity, ConsentHelper consentHelper, AdConsentListener adConsentListener) {
        this.activity = activity;
        this.consentHelper = consentHelper;
        this.adConsentListener = adConsentListener;
    }

    @Override
    public final void onConsentFormDismissed(FormError consentError) {
        ConsentHelper.onConsentFormResult(activity, consentHelper, adConsentListener, consentError);
    }
}
