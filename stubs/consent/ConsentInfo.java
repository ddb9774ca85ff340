// Stand-in for Google UMP's ConsentInformation (invented name consent.ConsentInfo): the consent
// state object. Callers hold it as this type and cast it to consentimpl.ConsentInfoImpl. The two
// nested listeners stand for the update success/failure listeners of requestConsentInfoUpdate.
package consent;

public interface ConsentInfo {

    /** Told on the main thread that a consent-info update succeeded. */
    interface UpdateSuccessListener {
        void onUpdateSuccess();
    }

    /** Told on the main thread that a consent-info update (or a form load) failed. */
    interface UpdateFailureListener {
        void onError(ConsentError error);
    }
}
