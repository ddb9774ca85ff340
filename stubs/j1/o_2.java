// Stand-in for Google Play Billing's ProductDetails.PricingPhase (shrunk name j1.o_2).
package j1;

public final class o_2 {
    /** formattedPrice */
    public final String a;

    o_2(String formattedPrice) {
        this.a = formattedPrice;
    }
}
