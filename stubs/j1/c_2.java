// Stand-in for Google Play Billing's AcknowledgePurchaseResponseListener (shrunk name j1.c_2).
// A functional interface so Kotlin lambdas convert to it; InAppPurchaseCallback.a(l_2)
// implements it.
package j1;

@FunctionalInterface
public interface c_2 {
    /** onAcknowledgePurchaseResponse */
    void a(l_2 billingResult);
}
