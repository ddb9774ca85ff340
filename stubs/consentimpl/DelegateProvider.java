// Stand-in for the UMP SDK's internal late-bound provider (invented name
// consentimpl.DelegateProvider): handed out before its target exists; the target is set once.
package consentimpl;

import java.util.function.Supplier;

public final class DelegateProvider implements Supplier<Object> {
    public Supplier<?> delegate;

    public DelegateProvider() {
    }

    @Override
    public Object get() {
        Supplier<?> target = delegate;
        if (target == null) {
            throw new IllegalStateException("DelegateProvider used before its delegate was set.");
        }
        return target.get();
    }
}
