// Stand-in for Google Play Billing's QueryProductDetailsParams.Product.Builder (shrunk name j1.v_2).
package j1;

public final class v_2 {
    /** productId */
    public String a;
    /** productType: "inapp" or "subs" */
    public String b;

    public v_2() {
    }

    /** build */
    public w_2 a() {
        if (a == null) {
            throw new IllegalArgumentException("Product id must be provided.");
        }
        if (b == null) {
            throw new IllegalArgumentException("Product type must be provided.");
        }
        return new w_2(a, b);
    }
}
