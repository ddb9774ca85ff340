// Stand-in for the UMP SDK's internal consent-form factory (invented name factories.FormFactory):
// builds a ConsentFormImpl from the providers it is given.
package factories;

import android.os.Handler;

import java.util.function.Supplier;

import consentimpl.CachedProvider;
import consentimpl.ConsentFormImpl;
import consentimpl.ConsentInfoImpl;
import consentimpl.FormConfig;
import consentimpl.FormHostFactory;
import modules.IndexedModule;

public final class FormFactory implements Supplier<Object> {
    private final CachedProvider applicationProvider;
    private final CachedProvider handlerProvider;
    private final CachedProvider infoProvider;
    private final CachedProvider executorProvider;
    private final IndexedModule configModule;
    private final FormHostFactory hostFactory;

    public FormFactory(CachedProvider applicationProvider, CachedProvider handlerProvider, CachedProvider infoProvider,
                       CachedProvider executorProvider, IndexedModule configModule, FormHostFactory hostFactory) {
        this.applicationProvider = applicationProvider;
        this.handlerProvider = handlerProvider;
        this.infoProvider = infoProvider;
        this.executorProvider = executorProvider;
        this.configModule = configModule;
        this.hostFactory = hostFactory;
    }

    @Override
    public Object get() {
        return new ConsentFormImpl((Handler) handlerProvider.get(), (ConsentInfoImpl) infoProvider.get(),
                (FormConfig) configModule.get(), hostFactory.get());
    }
}
