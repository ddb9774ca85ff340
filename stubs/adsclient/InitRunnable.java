/*
 * Stand-in for Google Mobile Ads' off-thread initialisation task under the invented name
 * adsclient.InitRunnable: runs AdsSettingManager.initializeNow on the executor it is given to. The
 * int says which executor path chose it and changes nothing.
 */
package adsclient;

import android.content.Context;

public final class InitRunnable implements Runnable {
    private final AdsSettingManager manager;
    private final Context context;

    public InitRunnable(AdsSettingManager manager, Context context, int path) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        synchronized (manager.managerLock) {
            manager.initializeNow(context);
        }
    }
}
