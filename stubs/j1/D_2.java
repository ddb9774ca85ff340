// Stand-in for Google Play Billing's BillingClientImpl variant (shrunk name j1.D_2) that the
// builder picks when d_2.a() is true. It behaves as f_2.
package j1;

import android.content.Context;

public class D_2 extends f_2 {
    public D_2(m_2 pendingPurchasesParams, Context context, u_2 purchasesUpdatedListener) {
        super(pendingPurchasesParams, context, purchasesUpdatedListener);
    }

    public D_2(m_2 pendingPurchasesParams, Context context) {
        super(pendingPurchasesParams, context);
    }
}
