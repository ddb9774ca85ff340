/*
 * Keeps the app's ad switches and ad sizes as static values and refreshes them from Firebase
 * Remote Config. Companion.getInstance lazily creates one RemoteConfig; initializeRemoteConfig
 * then takes the default FirebaseRemoteConfig, queues the XML defaults and a settings call, and
 * starts a fetch chain unless one is already in progress. When that chain completes successfully,
 * handleFetchResult runs on a one-off background thread, copies the values into the static fields
 * through the Companion setters and calls the single registered iRemoteFetch listener. Without a
 * network connection no fetch starts and the listener is called at once, so the static defaults
 * stay in force.
 */
package com.pelmerel.books.helper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigSharedPrefsClient;
import com.pelmerel.books.Global;
import com.pelmerel.books.AppResourceIds;

import java.util.HashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import u1.i_2;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Holds the ad switches and ad sizes as static fields, so every instance and the Companion share
 * one set of values. The defaults come from the static block below and are overwritten by the
 * Companion setters and by the values a completed fetch activates.
 */
public final class RemoteConfig {

    // Firebase Remote Config variables
    private FirebaseRemoteConfig mFirebaseRemoteConfig;
    /**
     * True from the moment a fetch chain is built until handleFetchResult runs; while it is set,
     * initializeRemoteConfig starts no new fetch. The offline path never sets it.
     */
    private boolean mInProgress;

    /**
     * The single listener slot shared by every instance; registerListener and the Companion setter
     * both overwrite it, so a second registration replaces the first. It is called on the executor
     * thread after a successful fetch, or on the calling thread when offline.
     */
    private static iRemoteFetch mIRemoteFetch;

    public static boolean mIsInAppActivated;

    public static boolean mIsAppOpenActivated;
    public static boolean mIsSplashAppOpenActivated;
    /**
     * Created when the class loads; every Companion getter and setter reads or writes the static
     * fields of RemoteConfig, so there is no per-instance ad state.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Set on the first Companion.getInstance call and returned by every later one; its
     * mFirebaseRemoteConfig stays null until initializeRemoteConfig runs.
     */
    private static RemoteConfig mInstance;

    /**
     * Delegates to the Companion, so each call also queues the XML defaults again.
     */
    public static RemoteConfig getInstance() {
        return Companion.getInstance();
    }

    public static boolean mIsSplashAdActivated;
    public static long mIsSplashAdSize;
    public static long mExitDialogAdSize;
    public static boolean mIsExitDialogAdActivated;
    public static long mAllahNamesAdSize;
    public static boolean mIsAllahNamesAdActivated;
    public static long mAyatUlQursiAdSize;
    public static boolean mIsAyatUlQursiAdActivated;
    /**
     * Given no value in the static block and not read in loadRemoteAdValues, so it starts false
     * and only setMIsSplashInterstitialActivated changes it.
     */
    public static boolean mIsSplashInterstitialActivated;
    public static boolean mIsIndexAdActivated;
    public static boolean mIsIndexInterstitialActivated;
    public static long mIndexAdSize;
    public static boolean mIsLanguageAdActivated;
    public static long mLanguageAdSize;
    public static boolean mIsTafseerListAdActivated;
    public static long mTafseerListAdSize;
    public static boolean mIsTafseerViewAdActivated;
    public static long mTafseerViewAdSize;
    public static boolean mIsFavoriteAdActivated;
    public static long mFavoriteAdSize;


    /**
     * Called from the completion listener built in fetchAndActivateRemoteConfig, with the instance
     * that started the fetch and the finished task.
     */
    public static void onFetchComplete(RemoteConfig remoteConfig, Task task) {
        handleFetchResult(remoteConfig, task);
    }


    static {
        // Runs once when the class loads. These values hold until a successful fetch overwrites
        // them; for example, an app started offline keeps mIndexAdSize at 100 and every switch set
        // here at true.
        mIsInAppActivated = true;
        mIsAppOpenActivated = true;
        mIsSplashAppOpenActivated = true;
        mIsSplashAdActivated = true;
        mIsSplashAdSize = 100;
        mExitDialogAdSize = 100;
        mIsExitDialogAdActivated = true;
        mAllahNamesAdSize = 100;
        mIsAllahNamesAdActivated = true;
        mAyatUlQursiAdSize = 100;
        mIsAyatUlQursiAdActivated = true;
        mIsIndexAdActivated = true;
        mIsIndexInterstitialActivated = true;
        mIndexAdSize = 100;
        mIsLanguageAdActivated = true;
        mLanguageAdSize = 100;
        mIsTafseerListAdActivated = true;
        mTafseerListAdSize = 100;
        mIsTafseerViewAdActivated = true;
        mTafseerViewAdSize = 100;
        mIsFavoriteAdActivated = true;
        mFavoriteAdSize = 100;
    }

    public static final class Companion {
        /**
         * The Companion field passes null here; the marker only selects this overload, which
         * delegates to the private constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Each boolean comes from getBoolean() and each long from getLong(), looked up by key. The keys must
         * match the remote template and the defaults XML. The in-app and splash switches are not
         * read here and keep their current values.
         */
        private final void loadRemoteAdValues(FirebaseRemoteConfig remoteConfig) {
            // Handle loading of ad configurations
            setMIsAppOpenActivated(remoteConfig.getBoolean("sy_app_open_ad"));
            // getBoolean and getLong fall back to the XML default and then to false or 0 when a
            // key has no value, so a key missing from both the template and the defaults turns its
            // switch off or sets its size to 0, replacing the static-block 100.
            setMIsIndexAdActivated(remoteConfig.getBoolean("sy_index_ad_activated"));
            setMIsIndexInterstitialActivated(remoteConfig.getBoolean("sy_index_interstitial_ad_activated"));
            setMIndexAdSize(remoteConfig.getLong("sy_index_ad_size"));
            setMIsFavoriteAdActivated(remoteConfig.getBoolean("sy_favorite_ad_activated"));
            setMFavoriteAdSize(remoteConfig.getLong("sy_favorite_ad_size"));
            setMIsLanguageAdActivated(remoteConfig.getBoolean("sy_language_screen_ad_activated"));
            setMLanguageAdSize(remoteConfig.getLong("sy_language_screen_ad_size"));

            setMAllahNamesAdSize(remoteConfig.getLong("sy_allahnames_ad_size"));
            setMIsAllahNamesAdActivated(remoteConfig.getBoolean("sy_allahnames_ad_activated"));
            setMAyatUlQursiAdSize(remoteConfig.getLong("sy_ayatulqursi_ad_size"));
            setMIsAyatUlQursiAdActivated(remoteConfig.getBoolean("sy_ayatulqursi_ad_activated"));
            setMIsTafseerListAdActivated(remoteConfig.getBoolean("sy_tafseer_list_ad_activated"));
            setMTafseerListAdSize(remoteConfig.getLong("sy_tafseer_list_ad_size"));
            setMIsTafseerViewAdActivated(remoteConfig.getBoolean("sy_tafseer_view_ad_activated"));
            setMTafseerViewAdSize(remoteConfig.getLong("sy_tafseer_view_ad_size"));
            setMIsExitDialogAdActivated(remoteConfig.getBoolean("sy_exit_dialog_ad_activated"));
            setMExitDialogAdSize(remoteConfig.getLong("sy_exit_dialog_ad_size"));
        }

        public final boolean getMIsInAppActivated() {
            return RemoteConfig.mIsInAppActivated;
        }

        public final void setMIsInAppActivated(boolean activated) {
            RemoteConfig.mIsInAppActivated = activated;
        }

        public final boolean getMIsAppOpenActivated() {
            return RemoteConfig.mIsAppOpenActivated;
        }

        public final void setMIsAppOpenActivated(boolean activated) {
            RemoteConfig.mIsAppOpenActivated = activated;
        }

        public final boolean getMIsSplashAppOpenActivated() {
            return RemoteConfig.mIsSplashAppOpenActivated;
        }

        public final void setMIsSplashAppOpenActivated(boolean activated) {
            RemoteConfig.mIsSplashAppOpenActivated = activated;
        }

        public final boolean getMIsSplashAdActivated() {
            return RemoteConfig.mIsSplashAdActivated;
        }

        public final void setMIsSplashAdActivated(boolean activated) {
            RemoteConfig.mIsSplashAdActivated = activated;
        }

        public final long getMIsSplashAdSize() {
            return RemoteConfig.mIsSplashAdSize;
        }

        public final void setMIsSplashAdSize(long size) {
            RemoteConfig.mIsSplashAdSize = size;
        }

        public final long getMExitDialogAdSize() {
            return RemoteConfig.mExitDialogAdSize;
        }

        public final void setMExitDialogAdSize(long size) {
            RemoteConfig.mExitDialogAdSize = size;
        }

        public final boolean getMIsExitDialogAdActivated() {
            return RemoteConfig.mIsExitDialogAdActivated;
        }

        public final void setMIsExitDialogAdActivated(boolean activated) {
            RemoteConfig.mIsExitDialogAdActivated = activated;
        }

        public final long getMAllahNamesAdSize() {
            return RemoteConfig.mAllahNamesAdSize;
        }

        public final void setMAllahNamesAdSize(long size) {
            RemoteConfig.mAllahNamesAdSize = size;
        }

        public final boolean getMIsAllahNamesAdActivated() {
            return RemoteConfig.mIsAllahNamesAdActivated;
        }

        public final void setMIsAllahNamesAdActivated(boolean activated) {
            RemoteConfig.mIsAllahNamesAdActivated = activated;
        }

        public final long getMAyatUlQursiAdSize() {
            return RemoteConfig.mAyatUlQursiAdSize;
        }

        public final void setMAyatUlQursiAdSize(long size) {
            RemoteConfig.mAyatUlQursiAdSize = size;
        }

        public final boolean getMIsAyatUlQursiAdActivated() {
            return RemoteConfig.mIsAyatUlQursiAdActivated;
        }

        public final void setMIsAyatUlQursiAdActivated(boolean activated) {
            RemoteConfig.mIsAyatUlQursiAdActivated = activated;
        }

        /**
         * Reads and writes the same slot that registerListener and removeListener use.
         */
        public final iRemoteFetch getMIRemoteFetch() {
            return RemoteConfig.mIRemoteFetch;
        }

        public final void setMIRemoteFetch(iRemoteFetch iRemoteFetch) {
            RemoteConfig.mIRemoteFetch = iRemoteFetch;
        }

        public final boolean getMIsSplashInterstitialActivated() {
            return RemoteConfig.mIsSplashInterstitialActivated;
        }

        public final void setMIsSplashInterstitialActivated(boolean activated) {
            RemoteConfig.mIsSplashInterstitialActivated = activated;
        }

        public final boolean getMIsIndexAdActivated() {
            return RemoteConfig.mIsIndexAdActivated;
        }

        public final void setMIsIndexAdActivated(boolean activated) {
            RemoteConfig.mIsIndexAdActivated = activated;
        }

        public final boolean getMIsIndexInterstitialActivated() {
            return RemoteConfig.mIsIndexInterstitialActivated;
        }

        public final void setMIsIndexInterstitialActivated(boolean activated) {
            RemoteConfig.mIsIndexInterstitialActivated = activated;
        }

        public final long getMIndexAdSize() {
            return RemoteConfig.mIndexAdSize;
        }

        public final void setMIndexAdSize(long size) {
            RemoteConfig.mIndexAdSize = size;
        }

        public final boolean getMIsLanguageAdActivated() {
            return RemoteConfig.mIsLanguageAdActivated;
        }

        public final void setMIsLanguageAdActivated(boolean activated) {
            RemoteConfig.mIsLanguageAdActivated = activated;
        }

        public final long getMLanguageAdSize() {
            return RemoteConfig.mLanguageAdSize;
        }

        public final void setMLanguageAdSize(long size) {
            RemoteConfig.mLanguageAdSize = size;
        }

        public final boolean getMIsTafseerListAdActivated() {
            return RemoteConfig.mIsTafseerListAdActivated;
        }

        public final void setMIsTafseerListAdActivated(boolean activated) {
            RemoteConfig.mIsTafseerListAdActivated = activated;
        }

        public final long getMTafseerListAdSize() {
            return RemoteConfig.mTafseerListAdSize;
        }

        public final void setMTafseerListAdSize(long size) {
            RemoteConfig.mTafseerListAdSize = size;
        }

        public final boolean getMIsTafseerViewAdActivated() {
            return RemoteConfig.mIsTafseerViewAdActivated;
        }

        public final void setMIsTafseerViewAdActivated(boolean activated) {
            RemoteConfig.mIsTafseerViewAdActivated = activated;
        }

        public final long getMTafseerViewAdSize() {
            return RemoteConfig.mTafseerViewAdSize;
        }

        public final void setMTafseerViewAdSize(long size) {
            RemoteConfig.mTafseerViewAdSize = size;
        }

        public final boolean getMIsFavoriteAdActivated() {
            return RemoteConfig.mIsFavoriteAdActivated;
        }

        public final void setMIsFavoriteAdActivated(boolean activated) {
            RemoteConfig.mIsFavoriteAdActivated = activated;
        }

        public final long getMFavoriteAdSize() {
            return RemoteConfig.mFavoriteAdSize;
        }

        public final void setMFavoriteAdSize(long size) {
            RemoteConfig.mFavoriteAdSize = size;
        }

        /**
         * Each call also fetches the default FirebaseRemoteConfig and queues the XML defaults on
         * it, but that object is not stored on the instance; only initializeRemoteConfig sets
         * mFirebaseRemoteConfig.
         */
        public final RemoteConfig getInstance() {
            if (RemoteConfig.mInstance == null) {
                RemoteConfig.mInstance = new RemoteConfig();
            }
            FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseApp.getInstance().get(RemoteConfigComponent.class).getDefault();
            // Throws NullPointerException if getDefault returned null.
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(mFirebaseRemoteConfig, "getInstance(...)");
            // The task this returns is not awaited, so the defaults may not be loaded yet when
            // getInstance returns.
            mFirebaseRemoteConfig.setDefaultsAsync(AppResourceIds.xml.remote_config_defaults);

            RemoteConfig remoteConfig = mInstance;
            kotlin.jvm.internal.Intrinsics.checkNotNull(remoteConfig);
            return remoteConfig;
        }
    }

    private final void fetchAndActivateRemoteConfig() {
        // Without a connection no fetch is attempted, mInProgress is left as it is, and control
        // goes straight to notifying the listener at the end.
        if (Utility.Companion.getInstance().isNetworkConnected(Global.Companion.getApplicationContext())) {
            // Set before the task chain exists so a repeated initializeRemoteConfig sees the fetch
            // as running; only handleFetchResult clears it.
            this.mInProgress = true;
            Task fetchTask = null;
            FirebaseRemoteConfig mFirebaseRemoteConfig = this.mFirebaseRemoteConfig;

            // If initializeRemoteConfig has not run, mFirebaseRemoteConfig is null, fetchTask
            // stays null and the checkNotNull below throws.
            if (mFirebaseRemoteConfig != null) {
                ConfigFetchHandler configCore = mFirebaseRemoteConfig.fetchHandler;
                ConfigSharedPrefsClient cacheSettings = configCore.frcSharedPrefs;
                long defaultFetchInterval = ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS;
                // The stored minimum fetch interval is read from the handler's shared preferences
                // under this key, falling back to the library's default constant when none is
                // stored.
                long minimumFetchIntervalInSeconds = cacheSettings.frcSharedPrefs.getLong("minimum_fetch_interval_in_seconds", defaultFetchInterval);
                // A copy of the handler's custom headers gets the extra fetch-type header, so the
                // handler's own map is not changed.
                HashMap customHeaders = new HashMap<>(configCore.customHttpHeaders);
                customHeaders.put("X-Firebase-RC-Fetch-Type", "BASE/1");
                // The chain starts from the fetched-configs cache task. continueWithTask runs its
                // step whether that task succeeded or failed, on the handler's executor with the
                // interval and headers; each onSuccessTask step runs only if the step before
                // succeeded, so one failure makes the final task fail.
                Task configFetch = configCore.fetchedConfigsCache.get();
                l3.h_2 directExecutor = l3.h_2.INSTANCE;
                Task fetchedTask = configFetch.continueWithTask(configCore.executor, new i_2(configCore, minimumFetchIntervalInSeconds, customHeaders))
                        .onSuccessTask(directExecutor, new u3.a_2(12));
                T3.a_2 activateTask = new T3.a_2(mFirebaseRemoteConfig);
                // The last step runs on the FirebaseRemoteConfig executor; fetchTask is the task
                // whose outcome handleFetchResult checks.
                fetchTask = fetchedTask.onSuccessTask(mFirebaseRemoteConfig.executor, activateTask);
            }
            kotlin.jvm.internal.Intrinsics.checkNotNull(fetchTask);
            // Each fetch creates a new single-thread executor, and the listener is invoked on that
            // background thread, which then ends.
            ExecutorService executor = Executors.newSingleThreadExecutor();
            // addOnCompleteListener fires on success and on failure alike, so handleFetchResult
            // runs and clears mInProgress for every fetch that reaches this point.
            fetchTask.addOnCompleteListener(executor, task -> {
                onFetchComplete(this, task);
                executor.shutdown();
            });
            return;
        }
        // Offline path: the listener, if any, is told the fetch is complete right away on the
        // calling thread, with the static fields unchanged.
        iRemoteFetch remoteFetch = mIRemoteFetch;
        if (remoteFetch != null) {
            remoteFetch.onCompleteListener();
        }
    }

    /**
     * Must run before any fetch, because it is the only place that sets mFirebaseRemoteConfig;
     * calling it again replaces that field with the default instance and queues the defaults and
     * settings again.
     */
    public final void initializeRemoteConfig() {
        this.mFirebaseRemoteConfig = FirebaseApp.getInstance().get(RemoteConfigComponent.class).getDefault();
        FirebaseRemoteConfig mFirebaseRemoteConfig = this.mFirebaseRemoteConfig;
        if (mFirebaseRemoteConfig != null) {
            // Same XML defaults as Companion.getInstance queues; the returned task is not awaited.
            mFirebaseRemoteConfig.setDefaultsAsync(AppResourceIds.xml.remote_config_defaults);
        }
        if (mFirebaseRemoteConfig != null) {
            FirebaseRemoteConfigSettings.Builder settings = new FirebaseRemoteConfigSettings.Builder();
            // A 60-second fetch timeout and a 3600-second minimum fetch interval are put on the
            // builder, which is then passed with the config to the callable run through Tasks.call
            // on the config's executor; that task is not awaited either.
            settings.fetchTimeoutInSeconds = 60L;
            settings.minimumFetchIntervalInSeconds = 3600L;
            V0.d_2 setSettingsTask = new V0.d_2(mFirebaseRemoteConfig, 3, settings);
            Tasks.call(mFirebaseRemoteConfig.executor, setSettingsTask);
        }
        // While a fetch is running, a repeated call refreshes the instance and settings but starts
        // no second fetch; the running fetch notifies whatever listener is registered when it
        // completes.
        if (!this.mInProgress) {
            fetchAndActivateRemoteConfig();
        }
    }

    /**
     * Replaces any earlier listener for all instances, since the slot is static.
     */
    public final void registerListener(iRemoteFetch listener) {
        RemoteConfig.mIRemoteFetch = listener;
    }

    /**
     * A fetch already running still loads its values on success but then calls no listener.
     */
    public final void removeListener() {
        RemoteConfig.mIRemoteFetch = null;
    }

    /**
     * The fetched values are loaded and the listener is notified only when task.isSuccessful() returns true. mInProgress is cleared in every
     * case, so a failed fetch does not block the next initializeRemoteConfig.
     */
    private static final void handleFetchResult(RemoteConfig remoteConfig, Task task) {
        // Both parameters must be non-null; checkNotNullParameter throws otherwise.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(remoteConfig, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(task, "task");
        if (task.isSuccessful()) {
            // Uses the config stored by initializeRemoteConfig on the RemoteConfig that started
            // the fetch.
            Companion.loadRemoteAdValues(remoteConfig.mFirebaseRemoteConfig);
            iRemoteFetch iRemoteFetch = RemoteConfig.mIRemoteFetch;
            if (iRemoteFetch != null) {
                iRemoteFetch.onCompleteListener();
            }
        }
        remoteConfig.mInProgress = false;
    }

    /**
     * Carries no data: on the success path the static fields are already updated when
     * onCompleteListener is called, while on the offline path they still hold their earlier
     * values.
     */
    public interface iRemoteFetch {
        void onCompleteListener();
    }

}
