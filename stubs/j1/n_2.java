// Stand-in for Google Play Billing's ProductDetails.PricingPhases (name made up here: the app
// only reaches it through the field q_2.b).
package j1;

import java.util.List;

public final class n_2 {
    /** pricingPhaseList */
    public final List<o_2> a;

    n_2(List<o_2> pricingPhases) {
        this.a = pricingPhases;
    }
}
