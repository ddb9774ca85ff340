// Stand-in for Google Play Billing's BillingClient.Builder (shrunk name j1.d_2). The app fills
// its fields and builds the client itself (new f_2 / new D_2).
package j1;

import android.content.Context;

public final class d_2 {
    /** pending purchases params */
    public m_2 a;
    /** purchases-updated listener */
    public u_2 c;
    public d_2(Context context) {
    }

    /**
     * Whether the builder asks for the D_2 client variant. This stand-in offers no billing
     * option that needs it, so the plain client (f_2) is always chosen.
     */
    public boolean a() {
        return false;
    }
}
