// Stand-in for Firebase Remote Config's settings store (ConfigSharedPrefsClient, shrunk name
// U3.j_2): the SharedPreferences (field a) that hold the applied settings under
// "fetch_timeout_in_seconds" and "minimum_fetch_interval_in_seconds".
package U3;

import android.content.SharedPreferences;

public class j_2 {
    public final SharedPreferences a;

    public j_2(SharedPreferences prefs) {
        this.a = prefs;
    }
}
