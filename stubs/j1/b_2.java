// Stand-in for Google Play Billing's AcknowledgePurchaseParams (shrunk name j1.b_2).
package j1;

public final class b_2 {
    /** purchaseToken */
    public String A;

    /** The int is the shrinker's constructor marker; the app passes 0 and it means nothing here. */
    public b_2(int unused) {
    }
}
