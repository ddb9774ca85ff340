// Stand-in for the UMP SDK's internal posted result of showPrivacyOptionsForm (invented name
// consentimpl.ResultPost): tells the dismissal listener why the privacy-options form was not shown.
package consentimpl;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class ResultPost implements Runnable {
    private final ConsentForm.OnConsentFormDismissedListener listener;
    private final int reason;

    public ResultPost(ConsentForm.OnConsentFormDismissedListener listener, int reason) {
        this.listener = listener;
        this.reason = reason;
    }

    @Override
    public void run() {
        listener.onConsentFormDismissed(new FormError(3, message(reason)));
    }

    private static String message(int reason) {
        switch (reason) {
            case 0:
                return "No consent information is available.";
            case 1:
                return "No valid consent information has been received yet.";
            case 2:
                return "The privacy options form is not required.";
            case 3:
                return "The privacy options form is not loaded yet. Try again later.";
            default:
                return "The privacy options form could not be shown (" + reason + ").";
        }
    }
}
