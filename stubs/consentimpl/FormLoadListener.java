// Stand-in for the load-success half of Google UMP's loadAndShowConsentFormIfRequired (invented name
// consentimpl.FormLoadListener): once the form is loaded it is shown if consent is required,
// otherwise the dismissal listener is told at once with no error.
package consentimpl;

import android.app.Activity;

import Z2.a_2;

public final class FormLoadListener {
    private final Activity activity;
    private final a_2 dismissListener;

    public FormLoadListener(Activity activity, a_2 dismissListener) {
        this.activity = activity;
        this.dismissListener = dismissListener;
    }

    void onFormLoaded(ConsentFormImpl form) {
        if (form.info.getConsentStatus() == ConsentInfoImpl.STATUS_REQUIRED) {
            form.show(activity, dismissListener);
        } else {
            dismissListener.a(null);
        }
    }
}
