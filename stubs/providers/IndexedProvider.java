// Stand-in for the UMP SDK's internal indexed provider class (invented name
// providers.IndexedProvider). Index 29 provides the consent information of the application that
// the wrapped provider gives.
package providers;

import android.content.Context;

import java.util.function.Supplier;

import consentimpl.CachedProvider;
import consentimpl.ConsentComponent;

public final class IndexedProvider implements Supplier<Object> {
    private final CachedProvider applicationProvider;

    public IndexedProvider(int index, CachedProvider applicationProvider) {
        if (index != 29) {
            throw new IllegalArgumentException("IndexedProvider: unknown index " + index);
        }
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Object get() {
        return ConsentComponent.from((Context) applicationProvider.get()).consentInfoProvider.get();
    }
}
