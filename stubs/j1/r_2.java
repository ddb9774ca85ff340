// Stand-in for Google Play Billing's ProductDetails (shrunk name j1.r_2).
package j1;

import java.util.List;

public final class r_2 {
    /** productId */
    public final String c;
    /** subscriptionOfferDetails; null for a one-time product */
    public final List<q_2> h;
    final String productType;
    private final p_2 oneTimeOffer;

    r_2(String productId, String productType, p_2 oneTimeOffer, List<q_2> subscriptionOffers) {
        this.c = productId;
        this.productType = productType;
        this.oneTimeOffer = oneTimeOffer;
        this.h = subscriptionOffers;
    }

    /** getOneTimePurchaseOfferDetails; null for a subscription */
    public p_2 a() {
        return oneTimeOffer;
    }
}
