// Stand-in for Google UMP's ConsentRequestParameters, filled in field by field by its caller.
package com.google.android.ump;

public class ConsentRequestParameters {
    public boolean tagForUnderAgeOfConsent;
    public String appId;
    public Object debugSettings;

    public ConsentRequestParameters() {
    }
}
