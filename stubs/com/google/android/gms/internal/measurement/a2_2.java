// Stand-in for Google Play Billing's BillingFlowParams.ProductDetailsParams.Builder (shrunk and
// merged under the name com.google.android.gms.internal.measurement.a2_2 in the app).
package com.google.android.gms.internal.measurement;

public final class a2_2 {
    /** productDetails (a j1.r_2) */
    public Object A;
    /** offerToken */
    public String B;

    public a2_2() {
    }
}
