// Stand-in for Google UMP's ConsentForm, for its OnConsentFormDismissedListener: told on the main
// thread when a consent or privacy-options form is done; null means no error.
package com.google.android.ump;

public interface ConsentForm {

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}
