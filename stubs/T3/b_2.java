// Stand-in for Firebase Remote Config's FirebaseRemoteConfig (shrunk name T3.b_2): keeps the
// defaults parsed from an XML resource (d = setDefaultsAsync), answers getBoolean (a) and getLong (b)
// from the activated values, else the defaults, and holds its fetch handler (g) and background
// executor (c). Fetches bring nothing new here, so the answers come from the defaults.
package T3;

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

import U3.FetchedConfigCache;
import U3.g_2;
import U3.j_2;
import x2.h_2;
import x2.r_2;

public class b_2 {

    static final String TAG = "FirebaseRemoteConfig";

    public final Executor c;
    public final g_2 g;

    private final Context context;
    private volatile Map<String, String> defaults = Collections.emptyMap();
    private volatile Map<String, String> active = Collections.emptyMap();

    b_2(Context context) {
        this.context = context;
        ExecutorService background = Executors.newSingleThreadExecutor(runnable -> {
            Thread thread = new Thread(runnable, "firebase-remote-config");
            thread.setDaemon(true);
            return thread;
        });
        this.c = background;
        SharedPreferences prefs = context.getSharedPreferences("frc_default_firebase_settings", Context.MODE_PRIVATE);
        this.g = new g_2(new j_2(prefs), new FetchedConfigCache(), background);
    }

    /** getBoolean: false when the key has no value or the value is not boolean-like. */
    public boolean a(String key) {
        String value = lookup(key);
        if (value == null) {
            return false;
        }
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

    /** getLong: 0 when the key has no value or the value is not a whole number. */
    public long b(String key) {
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
     * setDefaultsAsync: replaces the defaults with the entries of the XML resource
     * (&lt;defaultsMap&gt;&lt;entry&gt;&lt;key&gt;K&lt;/key&gt;&lt;value&gt;V&lt;/value&gt;&lt;/entry&gt;...).
     * The resource is read at once; the returned task is already complete.
     */
    public h_2 d(int xmlResId) {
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
     * activate: makes the fetched values the active ones; true when that changed anything.
     */
    boolean activate() {
        Map<String, String> fetched = g.e.values();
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
