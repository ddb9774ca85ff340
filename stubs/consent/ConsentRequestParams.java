// Stand-in for Google UMP's ConsentRequestParameters (invented name consent.ConsentRequestParams),
// filled in field by field by its caller.
package consent;

public class ConsentRequestParams {
    public boolean tagForUnderAgeOfConsent;
    public String appId;
    public Object debugSettings;

    public ConsentRequestParams() {
    }
}
