// Stand-in for Google Play Billing's BillingFlowParams.Builder (shrunk name j1.h_2).
package j1;

import java.util.ArrayList;

public final class h_2 {
    /** subscription update params */
    public j_2 E;
    /** product details params list */
    public ArrayList<i_2> C;

    public h_2() {
    }

    /** build */
    public k_2 a() {
        return new k_2(C == null ? new ArrayList<>() : new ArrayList<>(C));
    }
}
