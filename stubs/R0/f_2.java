// Stand-in for Google Play Billing's QueryProductDetailsParams.Builder (shrunk name R0.f_2).
package R0;

import j1.w_2;

import java.util.List;

public final class f_2 {
    /** the product list; null until t(List) is called */
    public List<w_2> z;

    public f_2() {
    }

    /** setProductList */
    public f_2 t(List<w_2> productList) {
        if (productList == null || productList.isEmpty()) {
            throw new IllegalArgumentException("Product list cannot be empty.");
        }
        this.z = productList;
        return this;
    }
}
