// Stand-in for Google Play Billing's BillingFlowParams.SubscriptionUpdateParams.Builder (shrunk
// name j1.j_2). The app sets the flag and nothing else; the stand-in keeps no meaning for it.
package j1;

public final class j_2 {
    public boolean b;

    public j_2() {
    }
}
