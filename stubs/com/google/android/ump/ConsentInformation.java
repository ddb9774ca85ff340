// Stand-in for Google UMP's ConsentInformation: the consent state object. Callers hold it as this
// type and cast it to consentimpl.ConsentInfoImpl. The two nested listeners are the update
// success/failure listeners of requestConsentInfoUpdate.
package com.google.android.ump;

public interface ConsentInformation {

    /** Told on the main thread that a consent-info update succeeded. */
    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    /** Told on the main thread that a consent-info update (or a form load) failed. */
    interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }

    enum PrivacyOptionsRequirementStatus {
        REQUIRED,
        NOT_REQUIRED
    }
}
