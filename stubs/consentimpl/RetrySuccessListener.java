// Stand-in for the UMP SDK's internal success listener of the privacy-options retry request
// (invented name consentimpl.RetrySuccessListener): ends the retry and loads a form for next time.
package consentimpl;

import com.google.android.ump.ConsentInformation;

public final class RetrySuccessListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    private final ConsentInfoImpl info;

    public RetrySuccessListener(ConsentInfoImpl info) {
        this.info = info;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        synchronized (info.retryLock) {
            info.retryInProgress = false;
        }
        info.formManager.preloadForm();
    }
}
