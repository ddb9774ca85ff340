// Stand-in for Google UMP's UserMessagingPlatform (invented name consentplatform.ConsentPlatform):
// the entry point that hands out the app's consent information.
package consentplatform;

import android.content.Context;

import consent.ConsentInfo;
import consentimpl.ConsentComponent;

public final class ConsentPlatform {
    private ConsentPlatform() {
    }

    public static ConsentInfo getConsentInfo(Context context) {
        return (ConsentInfo) ConsentComponent.from(context).consentInfoProvider.get();
    }
}
