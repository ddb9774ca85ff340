// Stand-in for the UMP SDK's internal main-thread utilities (invented name consentimpl.MainThread):
// the handler results are posted to, and the check that a call is made on the main thread.
package consentimpl;

import android.os.Handler;
import android.os.Looper;

public final class MainThread {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    private MainThread() {
    }

    public static void check() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called from the main thread.");
        }
    }
}
