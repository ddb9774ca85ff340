// Stand-in for Firebase Remote Config's fetch handler (ConfigFetchHandler, shrunk name U3.g_2): the
// pieces RemoteConfig.java reaches into for a fetch: settings store (g), custom headers (h),
// fetched-config cache (e), background executor (c), the default minimum fetch interval (i).
package U3;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.Executor;

public class g_2 {

    /** Default minimum fetch interval in seconds: 12 hours. */
    public static final long i = 43200L;

    /** Back-off steps in minutes for throttled fetches. Nothing here is throttled. */
    public static final int[] j = {2, 4, 8, 16, 32, 64, 128, 256};

    public final Executor c;
    public final FetchedConfigCache e;
    public final j_2 g;
    /** Custom headers sent with a fetch; the app sets none. */
    public final Map<String, String> h = Collections.emptyMap();

    public g_2(j_2 settings, FetchedConfigCache fetched, Executor executor) {
        this.g = settings;
        this.e = fetched;
        this.c = executor;
    }
}
