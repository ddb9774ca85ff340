/*
 * Stand-in for Google Mobile Ads' AdRequest (shrunk name A1.g_2): built from an A1.f_2; every load
 * of the stand-in takes it. ads.AdRequest extends it.
 */
package A1;

import java.util.Objects;

public class g_2 {
    public g_2(f_2 builder) {
        Objects.requireNonNull(builder, "builder");
    }
}
