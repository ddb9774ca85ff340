/*
 * Counts activity lifecycle callbacks in static fields and keeps static references to the activity
 * most recently created, started or resumed and to the last one paused. From these the Companion
 * answers whether any activity is alive, whether any is started, and whether a notification
 * trampoline is the current entry point. Counts only move once an instance is registered for
 * lifecycle callbacks, and because every field is static, all instances share one state.
 */
package com.pelmerel.books.helper;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;

@SuppressLint("StaticFieldLeak")
public final class LifecycleHandler implements Application.ActivityLifecycleCallbacks {
    private static String TAG = "LifecycleHandler";
    private static int resumed;
    private static int started;
    private static int created;
    private static int destroyed;
    private static int stopped;
    private static Activity currentActivity;
    private static Activity pausedActivity = null;

    /**
     * Constructing any instance clears the shared pausedActivity, even while another instance is
     * registered.
     */
    public LifecycleHandler() {
        pausedActivity = null;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
        created++;
        currentActivity = activity;
        Log.d(TAG, " onActivityCreated " + activity.getClass().getSimpleName());
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        pausedActivity = activity;
        Log.d(TAG, "onActivityPaused " + (currentActivity != null ? currentActivity.getClass().getSimpleName() : null));
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        resumed++;
        currentActivity = activity;
        // Names are compared by simple class name, so StartActivity in any package matches, and
        // remote config initialisation starts on every resume of it, not just the first.
        if (activity.getClass().getSimpleName().equals("StartActivity")) {
            RemoteConfig.Companion.getInstance().initializeRemoteConfig();
        }
        Log.d(TAG, "onActivityResumed " + activity.getClass().getSimpleName());
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        stopped++;
        Log.d(TAG, "onActivityStopped " + activity.getClass().getSimpleName());
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        destroyed++;

        // The destroy is still counted, but a NotificationHandler being destroyed leaves
        // currentActivity and pausedActivity untouched.
        if (activity.getClass().getSimpleName().equals("NotificationHandler")) {
            return;
        }

        currentActivity = null;

        // Once every created activity is destroyed, say 3 created and 3 destroyed, the paused
        // reference is dropped, which lets isAppRunningNotif return true again.
        if (created == destroyed)
            pausedActivity = null;
        Log.d(TAG, "onActivityDestroyed " + activity.getClass().getSimpleName());
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        started++;
        currentActivity = activity;
        Log.d(TAG, "onActivityStarted " + activity.getClass().getSimpleName());
    }

    public static boolean isAppRunning() {
        return Companion.isAppRunning();
    }

    public static final class Companion {
        public final boolean isAppRunning() {
            // Example: two activities created and one destroyed gives 2 > 1, true; after the
            // second destroy, 2 > 2 is false.
            return LifecycleHandler.created > LifecycleHandler.destroyed;
        }

        public final boolean isApplicationInForeground() {
            // Starts pair with stops; a pause and resume without a stop would inflate resumed.
            return LifecycleHandler.started > LifecycleHandler.stopped;
        }

        public final Activity getCurrentActivity() {
            return LifecycleHandler.currentActivity;
        }

        public final void setCurrentActivity(Activity activity) {
            LifecycleHandler.currentActivity = activity;
        }

        /**
         * Taken together the terms are true only when the given activity's simple name is
         * NotificationHandler, no paused activity is recorded and created is at least destroyed; a
         * null argument throws.
         */
        public final boolean isAppRunningNotif(Activity currentActivity) {
            return (!currentActivity.getClass().getSimpleName().equals("NotificationHandler") || LifecycleHandler.pausedActivity == null) && LifecycleHandler.created >= LifecycleHandler.destroyed && currentActivity.getClass().getSimpleName().equals("NotificationHandler") && LifecycleHandler.pausedActivity == null;
        }

        public final boolean isAppRunningPushNotif() {
            // Same test as isAppRunningNotif but on the stored currentActivity and the name
            // NotificationOpenedReceiver; the leading null check stops the name lookups from
            // throwing when nothing is current.
            return ((LifecycleHandler.currentActivity != null) && (!LifecycleHandler.currentActivity.getClass().getSimpleName().equals("NotificationOpenedReceiver") || LifecycleHandler.pausedActivity == null) && LifecycleHandler.created >= LifecycleHandler.destroyed && LifecycleHandler.currentActivity.getClass().getSimpleName().equals("NotificationOpenedReceiver") && LifecycleHandler.pausedActivity == null);
        }

        public final String getTAG() {
            return TAG;
        }

        public final void setTAG(String tag) {
            TAG = tag;
        }

        private Companion() {
        }
    }

    public static final Companion Companion = new Companion();
}
