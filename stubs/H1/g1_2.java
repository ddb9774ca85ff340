/*
 * Stand-in for Google Mobile Ads' video options parcel (shrunk name H1.g1_2), built from a VideoOptions
 * and handed to the native ad options parcel x9. The stand-in's native ads have no video, so it
 * keeps nothing.
 */
package H1;

import com.google.android.gms.ads.VideoOptions;

public final class g1_2 {
    public g1_2(VideoOptions videoOptions) {
    }
}
