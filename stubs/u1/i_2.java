// Stand-in for Firebase Remote Config's fetch step (shrunk name u1.i_2, the continuation of the
// fetched-config cache read): performs the fetch with the given minimum interval and headers. No
// Remote Config server can be reached here, so the fetch succeeds with no new values: the result
// is the fetched values as they were.
package u1;

import android.util.Log;

import java.util.Map;
import java.util.function.Function;

import U3.g_2;
import x2.h_2;
import x2.r_2;

public class i_2 implements Function<h_2, h_2> {

    private final g_2 fetchHandler;
    private final long minimumFetchIntervalInSeconds;
    private final Map<?, ?> customHeaders;

    public i_2(g_2 fetchHandler, long minimumFetchIntervalInSeconds, Map<?, ?> customHeaders) {
        this.fetchHandler = fetchHandler;
        this.minimumFetchIntervalInSeconds = minimumFetchIntervalInSeconds;
        this.customHeaders = customHeaders;
    }

    @Override
    public h_2 apply(h_2 cachedFetch) {
        if (!cachedFetch.j()) {
            return cachedFetch;
        }
        Log.d("FirebaseRemoteConfig", "Fetch (minimum interval " + minimumFetchIntervalInSeconds
                + " s, headers " + customHeaders + "): no server here, no new values");
        return r_2.done(fetchHandler.e.values());
    }
}
