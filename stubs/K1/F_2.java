// Stand-in for Google Play Billing's QueryPurchasesParams (shrunk name K1.F_2).
package K1;

public final class F_2 {
    /** productType: "inapp" or "subs" */
    public String a;

    /** The int is the shrinker's constructor marker; the app passes 0 and it means nothing here. */
    public F_2(int unused) {
    }
}
