// Stand-in for Google Play Billing's ProductDetails.OneTimePurchaseOfferDetails (name made up
// here: the app only reaches it as the result of r_2.a()).
package j1;

public final class p_2 {
    /** formattedPrice */
    public final String a;
    /** offerToken */
    public final String b;

    p_2(String formattedPrice, String offerToken) {
        this.a = formattedPrice;
        this.b = offerToken;
    }
}
