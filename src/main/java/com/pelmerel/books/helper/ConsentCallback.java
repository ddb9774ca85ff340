package com.pelmerel.books.helper;

import android.app.Activity;

import com.pelmerel.books.listener.AdConsentListener;

/**
 * Forwards the consent error, together with the captured activity and listener, to
 * ConsentHelper.onPrivacyOptionsResult.
 */
public final class ConsentCallback implements Z2.a_2 {
    public final Activity activity;
    public final AdConsentListener adConsentListener;

    public ConsentCallback(Activity activity, AdConsentListener adConsentListener) {
        this.activity = activity;
        this.adConsentListener = adConsentListener;
    }

    @Override
    public final void a(Z2.g_2 consentError) {
        ConsentHelper.onPrivacyOptionsResult(activity, adConsentListener, consentError);
    }
}
