// Stand-in for Firebase Remote Config's ConfigCacheClient, the fetched-config cache that
// ConfigFetchHandler holds: the values the last fetch brought. No Remote Config server can be reached here, so it
// stays empty.
package com.google.firebase.remoteconfig.internal;

import java.util.Collections;
import java.util.Map;

import com.google.android.gms.tasks.Task;

import x2.r_2;

public class ConfigCacheClient {

    private final Map<String, String> values = Collections.emptyMap();

    public ConfigCacheClient() {
    }

    /** The fetched values (key to string value). */
    public Map<String, String> values() {
        return values;
    }

    /** A completed task holding the fetched values. */
    public Task get() {
        return r_2.done(values);
    }
}
