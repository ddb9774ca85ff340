// Stand-in for Firebase Remote Config's FirebaseRemoteConfig: keeps the defaults parsed from an XML
// resource (setDefaultsAsync), answers getBoolean and getLong from the activated values, else the
// defaults, and holds its fetch handler and background executor. Fetches bring nothing new here, so the answers come from the defaults.
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.util.Log;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigSharedPrefsClient;

import x2.r_2;

public class FirebaseRemoteConfig {

    static final String TAG = "FirebaseRemoteConfig";

    public final Executor executor;
    public final ConfigFetchHandler fetchHandler;

    private final Context context;
    private volatile Map<String, String> defaults = Collections.emptyMap();
    private volatile Map<String, String> active = Collections.emptyMap();

    FirebaseRemoteConfig(Context context) {
        this.context = context;
        ExecutorService background = Executors.newSingleThreadExecutor(runnable -> {
            Thread thread = new Thread(runnable, "firebase-remote-config");
            thread.setDaemon(true);
            return thread;
        });
        this.executor = background;
        SharedPreferences prefs = context.getSharedPreferences("frc_default_firebase_settings", Context.MODE_PRIVATE);
        this.fetchHandler = new ConfigFetchHandler(new ConfigSharedPrefsClient(prefs), new ConfigCacheClient(), background);
    }

    /** false when the key has no value or the value is not boolean-like. */
    public boolean getBoolean(String key) {
        String value = lookup(key);
        if (value == null) {
            return false;
        }
        // The real Remote Config also reads "t" and "y" as true and "f" and "n" as false; here
        // those reach the default branch and give false.
        switch (value.trim().toLowerCase(Locale.ROOT)) {
            case "true":
            case "1":
            case "yes":
            case "on":
                return true;
            case "false":
            case "0":
            case "no":
            case "off":
            case "":
                return false;
            default:
                Log.w(TAG, "Value \"" + value + "\" of key " + key + " is not a boolean; answering false");
                return false;
        }
    }

    /** 0 when the key has no value or the value is not a whole number. */
    public long getLong(String key) {
        String value = lookup(key);
        if (value == null) {
            return 0L;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            Log.w(TAG, "Value \"" + value + "\" of key " + key + " is not a long; answering 0");
            return 0L;
        }
    }

    /**
     * Replaces the defaults with the entries of the XML resource
     * (&lt;defaultsMap&gt;&lt;entry&gt;&lt;key&gt;K&lt;/key&gt;&lt;value&gt;V&lt;/value&gt;&lt;/entry&gt;...).
     * The resource is read at once; the returned task is already complete.
     */
    public Task setDefaultsAsync(int xmlResId) {
        Map<String, String> parsed = new HashMap<>();
        XmlResourceParser xml = context.getResources().getXml(xmlResId);
        try {
            String element = null;
            StringBuilder key = null;
            StringBuilder value = null;
            for (int event = xml.getEventType(); event != XmlPullParser.END_DOCUMENT; event = xml.next()) {
                if (event == XmlPullParser.START_TAG) {
                    element = xml.getName();
                    if ("entry".equals(element)) {
                        key = null;
                        value = null;
                    } else if ("key".equals(element)) {
                        key = new StringBuilder();
                    } else if ("value".equals(element)) {
                        value = new StringBuilder();
                    }
                } else if (event == XmlPullParser.TEXT && element != null) {
                    if ("key".equals(element) && key != null) {
                        key.append(xml.getText());
                    } else if ("value".equals(element) && value != null) {
                        value.append(xml.getText());
                    }
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(xml.getName())) {
                        String k = key == null ? "" : key.toString().trim();
                        if (k.isEmpty() || value == null) {
                            Log.w(TAG, "Defaults entry without a key or a value skipped");
                        } else {
                            parsed.put(k, value.toString().trim());
                        }
                        key = null;
                        value = null;
                    }
                    element = null;
                }
            }
        } catch (XmlPullParserException | IOException e) {
            Log.e(TAG, "Could not read the defaults XML resource 0x" + Integer.toHexString(xmlResId), e);
            return r_2.failed(e);
        } finally {
            xml.close();
        }
        defaults = Collections.unmodifiableMap(parsed);
        Log.d(TAG, "Defaults set: " + parsed.size() + " entries");
        return r_2.done(null);
    }

    /**
     * Makes the fetched values the active ones; true when that changed anything.
     */
    public boolean activate() {
        // The real activate() returns a Task of Boolean, while this one answers at once. The
        // fetched cache in these stubs is always an empty map, so this always returns false and
        // never changes the active values.
        Map<String, String> fetched = fetchHandler.fetchedConfigsCache.values();
        if (fetched.isEmpty() || fetched.equals(active)) {
            Log.d(TAG, "Activate: no new fetched values");
            return false;
        }
        active = Collections.unmodifiableMap(new HashMap<>(fetched));
        Log.d(TAG, "Activate: " + fetched.size() + " fetched values are now active");
        return true;
    }

    private String lookup(String key) {
        String value = active.get(key);
        return value != null ? value : defaults.get(key);
    }
}
