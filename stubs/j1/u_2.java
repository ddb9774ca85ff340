// Stand-in for Google Play Billing's PurchasesUpdatedListener (shrunk name j1.u_2).
// A functional interface so Kotlin lambdas convert to it. Its method is named c, apart from
// t_2.b, so one class can be both a purchases-query listener and this listener without the
// two roles sharing one body.
package j1;

import com.android.billingclient.api.Purchase;

import java.util.List;

@FunctionalInterface
public interface u_2 {
    /** onPurchasesUpdated; purchases is null when the flow ended without a purchase. */
    void c(l_2 billingResult, List<Purchase> purchases);
}
