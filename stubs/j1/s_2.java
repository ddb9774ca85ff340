// Stand-in for Google Play Billing's ProductDetailsResponseListener (shrunk name j1.s_2).
// A functional interface so Kotlin lambdas convert to it; InAppHelperDispatcher.a(l_2, List)
// implements it.
package j1;

import java.util.List;

@FunctionalInterface
public interface s_2 {
    /** onProductDetailsResponse; the list is never null. */
    void a(l_2 billingResult, List<r_2> productDetailsList);
}
