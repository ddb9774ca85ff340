// Stand-in for Firebase Remote Config's RemoteConfigComponent (shrunk name T3.i_2), the component
// d3.g_2.b(T3.i_2.class) returns: a() gives the default T3.b_2, made on first use.
package T3;

import android.content.Context;

public class i_2 {

    private final Context context;
    private b_2 defaultConfig;

    public i_2(Context context) {
        this.context = context;
    }

    public synchronized b_2 a() {
        if (defaultConfig == null) {
            defaultConfig = new b_2(context);
        }
        return defaultConfig;
    }
}
