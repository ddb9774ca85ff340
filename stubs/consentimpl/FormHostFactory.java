// Stand-in for the UMP SDK's internal form-host factory (invented name consentimpl.FormHostFactory):
// hands the form the view it is hosted in.
package consentimpl;

import java.util.function.Supplier;

public final class FormHostFactory implements Supplier<Object> {
    private final CachedProvider infoProvider;
    private final FormViewFactory viewFactory;

    public FormHostFactory(CachedProvider infoProvider, FormViewFactory viewFactory) {
        this.infoProvider = infoProvider;
        this.viewFactory = viewFactory;
    }

    @Override
    public Object get() {
        return viewFactory.get();
    }
}
