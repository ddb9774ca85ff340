// Stand-in for the UMP SDK's internal consent-form configuration (invented name
// consentimpl.FormConfig): present once a consent-info update succeeded, i.e. a form can be built.
package consentimpl;

public final class FormConfig {
    FormConfig() {
    }
}
