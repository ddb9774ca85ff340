// Stand-in for Google Play Billing's BillingFlowParams (name made up here: the app only passes
// the result of h_2.a() on to e_2.c).
package j1;

import java.util.List;

public final class k_2 {
    final List<i_2> products;

    k_2(List<i_2> products) {
        this.products = products;
    }
}
