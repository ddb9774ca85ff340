// Stand-in for the UMP SDK's internal indexed lambda class used as the consent-info update success
// listener (invented name callbacks.IndexedCallback). Index 10 is ConsentHelper's
// "info updated" lambda: it runs ConsentHelper.onGdrpInfoUpdated.
package callbacks;

import android.app.Activity;

import com.pelmerel.books.helper.ConsentHelper;
import com.pelmerel.books.listener.AdConsentListener;

import com.google.android.ump.ConsentInformation;

public final class IndexedCallback implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    private final Activity activity;
    private final ConsentHelper helper;
    private final AdConsentListener listener;

    public IndexedCallback(int index, Activity activity, ConsentHelper helper, AdConsentListener listener) {
        if (index != 10) {
            throw new IllegalArgumentException("IndexedCallback: unknown index " + index);
        }
        this.activity = activity;
        this.helper = helper;
        this.listener = listener;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        ConsentHelper.onGdrpInfoUpdated(activity, helper, listener);
    }
}
