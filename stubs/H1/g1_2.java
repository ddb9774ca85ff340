/*
 * Stand-in for Google Mobile Ads' video options parcel (shrunk name H1.g1_2), built from an A1.w_2
 * and handed to the native ad options parcel x9. The stand-in's native ads have no video, so it
 * keeps nothing.
 */
package H1;

import A1.w_2;

public final class g1_2 {
    public g1_2(w_2 videoOptions) {
    }
}
