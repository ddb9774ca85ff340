// Stand-in for the UMP SDK's internal caching provider (invented name consentimpl.CachedProvider):
// asks the wrapped provider once and hands out the same object after that.
package consentimpl;

import java.util.function.Supplier;

public final class CachedProvider implements Supplier<Object> {
    private final Supplier<?> source;
    private volatile boolean made;
    private Object value;

    CachedProvider(Supplier<?> source) {
        this.source = source;
    }

    @Override
    public Object get() {
        if (!made) {
            synchronized (this) {
                if (!made) {
                    value = source.get();
                    made = true;
                }
            }
        }
        return value;
    }
}
