// Stand-in for the UMP SDK's internal indexed lambda class used as the consent-info update failure
// listener (invented name listeners.IndexedListener). Index 8 is ConsentHelper's "info failed"
// lambda: it runs ConsentHelper.onGdrpInitFailed with the error.
package listeners;

import com.pelmerel.books.helper.ConsentHelper;
import com.pelmerel.books.listener.AdConsentListener;

import com.google.android.ump.FormError;
import com.google.android.ump.ConsentInformation;

public final class IndexedListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    private final ConsentHelper helper;
    private final AdConsentListener listener;

    public IndexedListener(ConsentHelper helper, int index, AdConsentListener listener) {
        if (index != 8) {
            throw new IllegalArgumentException("IndexedListener: unknown index " + index);
        }
        this.helper = helper;
        this.listener = listener;
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError error) {
        ConsentHelper.onGdrpInitFailed(helper, listener, error);
    }
}
