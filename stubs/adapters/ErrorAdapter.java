// Stand-in for the UMP SDK's internal error adapter (invented name adapters.ErrorAdapter): a failure
// listener (consent-info update or form load). Made with a dismissal listener, it hands the error to
// it (for ConsentHelperCallback: ConsentHelper.onConsentFormResult); made with the consent
// information, it ends the privacy-options retry and logs the error.
package adapters;

import android.util.Log;

import Z2.a_2;
import Z2.g_2;
import consent.ConsentError;
import consent.ConsentInfo;
import consentimpl.ConsentInfoImpl;

public final class ErrorAdapter implements ConsentInfo.UpdateFailureListener {
    private final a_2 dismissListener;
    private final ConsentInfoImpl info;

    public ErrorAdapter(a_2 dismissListener) {
        this.dismissListener = dismissListener;
        this.info = null;
    }

    public ErrorAdapter(ConsentInfoImpl info) {
        this.dismissListener = null;
        this.info = info;
    }

    @Override
    public void onError(ConsentError error) {
        if (dismissListener != null) {
            dismissListener.a(error instanceof g_2 || error == null ? (g_2) error : new g_2(error.errorCode, error.message));
        } else {
            synchronized (info.retryLock) {
                info.retryInProgress = false;
            }
            Log.w("UserMessagingPlatform", "Retry request failed: " + error.errorCode + ", " + error.message);
        }
    }
}
