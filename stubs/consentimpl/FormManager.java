// Stand-in for the UMP SDK's internal consent-form manager (invented name consentimpl.FormManager):
// holds the form configuration from the last update and the loaded form that privacy options show.
package consentimpl;

import android.util.Log;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import factories.FormFactory;
import modules.IndexedModule;
import providers.IndexedProvider;

public final class FormManager {
    public final AtomicReference<FormConfig> formConfig = new AtomicReference<>();
    public final AtomicReference<ConsentFormImpl> currentForm = new AtomicReference<>();
    public final CachedProvider builderProvider;
    public final Executor executor = ConsentComponent.BACKGROUND;

    FormManager(ConsentComponent component) {
        builderProvider = Providers.cached(() -> new FormComponentBuilder(component));
    }

    /** Builds and loads a form when a configuration is known and no form is loaded yet. */
    public void preloadForm() {
        FormConfig config = formConfig.get();
        if (config == null || currentForm.get() != null) {
            return;
        }
        ConsentComponent c = ((FormComponentBuilder) builderProvider.get()).component;
        CachedProvider info = Providers.cached(new IndexedProvider(29, c.applicationProvider));
        DelegateProvider self = new DelegateProvider();
        CachedProvider form = Providers.cached(new FormFactory(c.applicationProvider, c.handlerProvider, info,
                c.executorProvider, new IndexedModule(2, config),
                new FormHostFactory(info, new FormViewFactory(c.applicationProvider, info,
                        c.storeProvider, c.clientProvider, self, c.executorProvider))));
        self.delegate = form;
        ((ConsentFormImpl) form.get()).loadInternal(() -> { },
                error -> Log.w("UserMessagingPlatform", "Form preload failed: " + error.getErrorCode() + ", " + error.getMessage()));
    }
}
