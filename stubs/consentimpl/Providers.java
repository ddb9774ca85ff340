// Stand-in for the UMP SDK's internal provider helpers (invented name consentimpl.Providers).
package consentimpl;

import java.util.function.Supplier;

public final class Providers {
    private Providers() {
    }

    public static CachedProvider cached(Supplier<?> provider) {
        if (provider instanceof CachedProvider) {
            return (CachedProvider) provider;
        }
        return new CachedProvider(provider);
    }
}
