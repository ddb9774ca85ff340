// Stand-in for Firebase Remote Config's fetch step (shrunk name u1.i_2, the continuation of the
// fetched-config cache read): performs the fetch with the given minimum interval and headers. No
// Remote Config server can be reached here, so the fetch succeeds with no new values: the result
// is the fetched values as they were.
package u1;

import android.util.Log;

import java.util.Map;
import java.util.function.Function;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import x2.r_2;

public class i_2 implements Function<Task, Task> {

    private final ConfigFetchHandler fetchHandler;
    private final long minimumFetchIntervalInSeconds;
    private final Map<?, ?> customHeaders;

    public i_2(ConfigFetchHandler fetchHandler, long minimumFetchIntervalInSeconds, Map<?, ?> customHeaders) {
        this.fetchHandler = fetchHandler;
        this.minimumFetchIntervalInSeconds = minimumFetchIntervalInSeconds;
        this.customHeaders = customHeaders;
    }

    @Override
    public Task apply(Task cachedFetch) {
        if (!cachedFetch.isSuccessful()) {
            return cachedFetch;
        }
        Log.d("FirebaseRemoteConfig", "Fetch (minimum interval " + minimumFetchIntervalInSeconds
                + " s, headers " + customHeaders + "): no server here, no new values");
        return r_2.done(fetchHandler.fetchedConfigsCache.values());
    }
}
