// Part of the Firebase Remote Config stand-in (the fetched-config cache, ConfigCacheClient, held in
// U3.g_2.e): the values the last fetch brought. No Remote Config server can be reached here, so it
// stays empty.
package U3;

import java.util.Collections;
import java.util.Map;

import x2.h_2;
import x2.r_2;

public class FetchedConfigCache {

    private final Map<String, String> values = Collections.emptyMap();

    public FetchedConfigCache() {
    }

    /** The fetched values (key to string value). */
    public Map<String, String> values() {
        return values;
    }

    /** get: a completed task holding the fetched values. */
    public h_2 b() {
        return r_2.done(values);
    }
}
