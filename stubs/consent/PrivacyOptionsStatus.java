// Stand-in for Google UMP's ConsentInformation.PrivacyOptionsRequirementStatus (invented name
// consent.PrivacyOptionsStatus).
package consent;

public enum PrivacyOptionsStatus {
    REQUIRED,
    NOT_REQUIRED
}
