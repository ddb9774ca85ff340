// Stand-in for Google UMP's UserMessagingPlatform: the entry point that hands out the app's
// consent information.
package com.google.android.ump;

import android.content.Context;

import consentimpl.ConsentComponent;

public final class UserMessagingPlatform {
    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return (ConsentInformation) ConsentComponent.from(context).consentInfoProvider.get();
    }
}
