/*
 * Stand-in for Google Mobile Ads' AdRequest.Builder (shrunk name A1.f_2). The int argument of the
 * constructor is an R8 artefact and means nothing. c(Bundle) is addNetworkExtrasBundle: extras only
 * matter to an ad server, which the stand-in does not have, so they are not kept.
 */
package A1;

import android.os.Bundle;

public class f_2 {
    public f_2(int unused) {
    }

    public f_2 c(Bundle networkExtras) {
        return this;
    }
}
