// Stand-in for the UMP SDK's internal per-application component (invented name
// consentimpl.ConsentComponent): holds the providers of the consent objects of one application.
// Consent state lives in the application's SharedPreferences; "online" means the device has an
// active, connected network (ConnectivityManager.getActiveNetworkInfo()).
package consentimpl;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ConsentComponent {
    static final String PREFS_NAME = "consent_info";

    /** One background thread for network work, as the SDK does its requests off the main thread. */
    static final ExecutorService BACKGROUND = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "consent-background");
        thread.setDaemon(true);
        return thread;
    });

    private static ConsentComponent sInstance;

    private final Context app;
    public final CachedProvider applicationProvider;
    public final CachedProvider handlerProvider;
    public final CachedProvider executorProvider;
    public final CachedProvider storeProvider;
    public final CachedProvider clientProvider;
    public final CachedProvider formManagerProvider;
    public final CachedProvider consentInfoProvider;

    private ConsentComponent(Context app) {
        this.app = app;
        applicationProvider = Providers.cached(() -> app);
        handlerProvider = Providers.cached(() -> MainThread.handler);
        executorProvider = Providers.cached(() -> BACKGROUND);
        storeProvider = Providers.cached(() -> app.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE));
        clientProvider = Providers.cached(() -> app.getSystemService(Context.CONNECTIVITY_SERVICE));
        formManagerProvider = Providers.cached(() -> new FormManager(this));
        consentInfoProvider = Providers.cached(() -> new ConsentInfoImpl(this));
    }

    /** One component per application; a new application (a new process or test) gets a new one. */
    public static synchronized ConsentComponent from(Context context) {
        Context app = context.getApplicationContext();
        if (app == null) {
            app = context;
        }
        if (sInstance == null || sInstance.app != app) {
            sInstance = new ConsentComponent(app);
        }
        return sInstance;
    }

    static boolean isOnline(Object client) {
        if (!(client instanceof ConnectivityManager)) {
            return false;
        }
        NetworkInfo info = ((ConnectivityManager) client).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    boolean isOnline() {
        return isOnline(clientProvider.get());
    }
}
