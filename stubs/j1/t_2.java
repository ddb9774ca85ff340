// Stand-in for Google Play Billing's PurchasesResponseListener (shrunk name j1.t_2).
// A functional interface so Kotlin lambdas convert to it; InAppPurchaseCallback.b(l_2, List)
// implements it.
package j1;

import com.android.billingclient.api.Purchase;

import java.util.List;

@FunctionalInterface
public interface t_2 {
    /** onQueryPurchasesResponse; the list is never null. */
    void b(l_2 billingResult, List<Purchase> purchases);
}
