// Stand-in for the UMP SDK's internal consent-info request runner (invented name
// consentimpl.ConsentRequestManager). An update needs an active, connected network; without one
// it fails with error code 2 (network).
package consentimpl;

import android.content.Context;

import java.util.concurrent.Executor;

import com.google.android.ump.ConsentRequestParameters;

public final class ConsentRequestManager {
    public final Executor executor = ConsentComponent.BACKGROUND;
    private final ConsentComponent component;

    ConsentRequestManager(ConsentComponent component) {
        this.component = component;
    }

    /** Runs one consent-info update on the calling (background) thread. */
    public void requestUpdate(Context context, ConsentRequestParameters params) throws ConsentException {
        if (!component.isOnline()) {
            throw new ConsentException(2, "No network connection: the consent information could not be updated.");
        }
        ((ConsentInfoImpl) component.consentInfoProvider.get()).applyUpdate(params);
    }
}
