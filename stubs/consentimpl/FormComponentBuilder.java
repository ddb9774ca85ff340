// Stand-in for the UMP SDK's internal form sub-component builder (invented name
// consentimpl.FormComponentBuilder): gives the form builders the application's component.
package consentimpl;

public final class FormComponentBuilder {
    public final ConsentComponent component;

    FormComponentBuilder(ConsentComponent component) {
        this.component = component;
    }
}
