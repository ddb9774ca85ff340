// Stand-in for the UMP SDK's internal error adapter (invented name adapters.ErrorAdapter): a failure
// listener (consent-info update or form load). Made with a dismissal listener, it hands the error to
// it (for ConsentHelperCallback: ConsentHelper.onConsentFormResult); made with the consent
// information, it ends the privacy-options retry and logs the error.
package adapters;

import android.util.Log;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import com.google.android.ump.ConsentInformation;
import consentimpl.ConsentInfoImpl;

public final class ErrorAdapter implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    private final ConsentForm.OnConsentFormDismissedListener dismissListener;
    private final ConsentInfoImpl info;

    public ErrorAdapter(ConsentForm.OnConsentFormDismissedListener dismissListener) {
        this.dismissListener = dismissListener;
        this.info = null;
    }

    public ErrorAdapter(ConsentInfoImpl info) {
        this.dismissListener = null;
        this.info = info;
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError error) {
        if (dismissListener != null) {
            dismissListener.onConsentFormDismissed(error);
        } else {
            synchronized (info.retryLock) {
                info.retryInProgress = false;
            }
            Log.w("UserMessagingPlatform", "Retry request failed: " + error.getErrorCode() + ", " + error.getMessage());
        }
    }
}
