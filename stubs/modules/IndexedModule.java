// Stand-in for the UMP SDK's internal indexed module class (invented name modules.IndexedModule).
// Index 2 binds the consent form's configuration: it provides the given FormConfig.
package modules;

import java.util.function.Supplier;

import consentimpl.FormConfig;

public final class IndexedModule implements Supplier<Object> {
    private final FormConfig config;

    public IndexedModule(int index, FormConfig config) {
        if (index != 2) {
            throw new IllegalArgumentException("IndexedModule: unknown index " + index);
        }
        this.config = config;
    }

    @Override
    public Object get() {
        return config;
    }
}
