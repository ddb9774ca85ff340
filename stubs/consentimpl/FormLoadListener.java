// Stand-in for the load-success half of Google UMP's loadAndShowConsentFormIfRequired (invented name
// consentimpl.FormLoadListener): once the form is loaded it is shown if consent is required,
// otherwise the dismissal listener is told at once with no error.
package consentimpl;

import android.app.Activity;

import com.google.android.ump.ConsentForm;

public final class FormLoadListener {
    private final Activity activity;
    private final ConsentForm.OnConsentFormDismissedListener dismissListener;

    public FormLoadListener(Activity activity, ConsentForm.OnConsentFormDismissedListener dismissListener) {
        this.activity = activity;
        this.dismissListener = dismissListener;
    }

    void onFormLoaded(ConsentFormImpl form) {
        if (form.info.getConsentStatus() == ConsentInfoImpl.STATUS_REQUIRED) {
            form.show(activity, dismissListener);
        } else {
            dismissListener.onConsentFormDismissed(null);
        }
    }
}
