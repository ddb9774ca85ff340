// Stand-in for Google Play Billing's BillingClient (shrunk name j1.e_2): the calls the app makes
// on a connected client. f_2 carries the behaviour.
package j1;

import android.app.Activity;

import K1.F_2;

public abstract class e_2 {
    /** acknowledgePurchase */
    public abstract void a(b_2 params, c_2 listener);

    /** endConnection */
    public abstract void b();

    /** launchBillingFlow */
    public abstract l_2 c(Activity activity, k_2 params);

    /** queryProductDetailsAsync */
    public abstract void d(x_2 params, s_2 listener);

    /** queryPurchasesAsync */
    public abstract void e(F_2 params, t_2 listener);
}
