// Stand-in for Google Play Billing's QueryProductDetailsParams.Product (name made up here: the
// app only holds it, as the result of v_2.a()).
package j1;

public final class w_2 {
    final String productId;
    final String productType;

    w_2(String productId, String productType) {
        this.productId = productId;
        this.productType = productType;
    }
}
