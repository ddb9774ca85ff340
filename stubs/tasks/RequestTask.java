// Stand-in for the UMP SDK's internal runnable behind ConsentInformation.requestConsentInfoUpdate
// (invented name tasks.RequestTask). Runs the update on the request executor, then posts the
// success or failure listener to the main thread. operation 3 is the consent-info update;
// retries is how many more tries follow a failed one (one second apart).
package tasks;

import android.app.Activity;
import android.os.SystemClock;

import com.google.android.ump.FormError;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import consentimpl.ConsentException;
import consentimpl.ConsentRequestManager;
import consentimpl.MainThread;

public final class RequestTask implements Runnable {
    private static final int OPERATION_INFO_UPDATE = 3;

    private final ConsentRequestManager requestManager;
    private final Activity activity;
    private final ConsentRequestParameters params;
    private final ConsentInformation.OnConsentInfoUpdateSuccessListener onSuccess;
    private final ConsentInformation.OnConsentInfoUpdateFailureListener onFailure;
    private final int retries;

    public RequestTask(ConsentRequestManager requestManager, Activity activity, ConsentRequestParameters params,
                       ConsentInformation.OnConsentInfoUpdateSuccessListener onSuccess, ConsentInformation.OnConsentInfoUpdateFailureListener onFailure,
                       int operation, int retries) {
        if (operation != OPERATION_INFO_UPDATE) {
            throw new IllegalArgumentException("Unsupported consent request operation " + operation);
        }
        this.requestManager = requestManager;
        this.activity = activity;
        this.params = params;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
        this.retries = retries;
    }

    @Override
    public void run() {
        for (int attempt = 0; ; attempt++) {
            try {
                requestManager.requestUpdate(activity, params);
                MainThread.handler.post(onSuccess::onConsentInfoUpdateSuccess);
                return;
            } catch (ConsentException e) {
                if (attempt >= retries) {
                    FormError error = e.toError();
                    MainThread.handler.post(() -> onFailure.onConsentInfoUpdateFailure(error));
                    return;
                }
                SystemClock.sleep(1000);
            }
        }
    }
}
