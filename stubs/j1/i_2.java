// Stand-in for Google Play Billing's BillingFlowParams.ProductDetailsParams (shrunk name j1.i_2).
package j1;

import com.google.android.gms.internal.measurement.a2_2;

public final class i_2 {
    final r_2 productDetails;
    final String offerToken;

    public i_2(a2_2 builder) {
        this.productDetails = (r_2) builder.A;
        this.offerToken = builder.B;
    }
}
