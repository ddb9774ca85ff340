// Stand-in for the UMP SDK's ConsentInformation implementation (invented name
// consentimpl.ConsentInfoImpl). The consent status and the privacy-options requirement are read
// from the application's SharedPreferences each time. Status: 1 not required, 2 required,
// 3 obtained; a fresh install reads 2 (required), and ads may be requested at 1 or 3.
package consentimpl;

import android.content.SharedPreferences;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;

public class ConsentInfoImpl implements ConsentInformation {
    static final String KEY_STATUS = "consent_status";
    static final String KEY_PRIVACY_OPTIONS_REQUIRED = "privacy_options_required";
    static final int STATUS_NOT_REQUIRED = 1;
    static final int STATUS_REQUIRED = 2;
    static final int STATUS_OBTAINED = 3;

    private final ConsentComponent component;

    public final Object updateLock = new Object();
    public boolean updateRequested;
    public ConsentRequestParameters lastParams;
    public final ConsentRequestManager requestManager;
    public final FormManager formManager;
    public final Object retryLock = new Object();
    public boolean retryInProgress;

    ConsentInfoImpl(ConsentComponent component) {
        this.component = component;
        this.requestManager = new ConsentRequestManager(component);
        this.formManager = (FormManager) component.formManagerProvider.get();
    }

    private SharedPreferences store() {
        return (SharedPreferences) component.storeProvider.get();
    }

    public int getConsentStatus() {
        return store().getInt(KEY_STATUS, STATUS_REQUIRED);
    }

    public boolean canRequestAds() {
        int status = getConsentStatus();
        return status == STATUS_NOT_REQUIRED || status == STATUS_OBTAINED;
    }

    public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
        return store().getBoolean(KEY_PRIVACY_OPTIONS_REQUIRED, false)
                ? PrivacyOptionsRequirementStatus.REQUIRED : PrivacyOptionsRequirementStatus.NOT_REQUIRED;
    }

    public boolean isUpdateRequested() {
        synchronized (updateLock) {
            return updateRequested;
        }
    }

    /** Records a successful consent-info update: the state is stored and a form becomes available. */
    void applyUpdate(ConsentRequestParameters params) {
        int status = getConsentStatus();
        store().edit()
                .putInt(KEY_STATUS, status)
                .putBoolean(KEY_PRIVACY_OPTIONS_REQUIRED, status == STATUS_OBTAINED)
                .apply();
        formManager.formConfig.set(new FormConfig());
    }
}
