// Stand-in for Firebase Remote Config's ConfigFetchHandler: the pieces RemoteConfig.java reaches
// into for a fetch: settings store, custom headers, fetched-config cache, background executor and
// the default minimum fetch interval.
package com.google.firebase.remoteconfig.internal;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.Executor;

public class ConfigFetchHandler {

    /** Default minimum fetch interval in seconds: 12 hours. */
    public static final long DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS = 43200L;

    /** Back-off steps in minutes for throttled fetches. Nothing here is throttled. */
    public static final int[] BACKOFF_TIME_DURATIONS_IN_MINUTES = {2, 4, 8, 16, 32, 64, 128, 256};

    public final Executor executor;
    public final ConfigCacheClient fetchedConfigsCache;
    public final ConfigSharedPrefsClient frcSharedPrefs;
    /** Custom headers sent with a fetch; the app sets none. */
    public final Map<String, String> customHttpHeaders = Collections.emptyMap();

    public ConfigFetchHandler(ConfigSharedPrefsClient settings, ConfigCacheClient fetched, Executor executor) {
        this.frcSharedPrefs = settings;
        this.fetchedConfigsCache = fetched;
        this.executor = executor;
    }
}
