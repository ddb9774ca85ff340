// Stand-in for Google Play Billing's purchase-broadcast receiver (shrunk name j1.J_2). The app
// only names it as the receiver type in SystemApiHelper, which nothing calls.
package j1;

import android.content.BroadcastReceiver;

public abstract class J_2 extends BroadcastReceiver {
}
