// Stand-in for Google Play Billing's ProductDetails.SubscriptionOfferDetails (shrunk name j1.q_2).
package j1;

public final class q_2 {
    /** offerToken */
    public final String a;
    /** pricingPhases */
    public final n_2 b;

    q_2(String offerToken, n_2 pricingPhases) {
        this.a = offerToken;
        this.b = pricingPhases;
    }
}
