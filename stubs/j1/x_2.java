// Stand-in for Google Play Billing's QueryProductDetailsParams (shrunk name j1.x_2).
package j1;

import java.util.ArrayList;
import java.util.List;

public final class x_2 {
    final List<w_2> products;

    public x_2(R0.f_2 builder) {
        this.products = new ArrayList<>(builder.z);
    }
}
