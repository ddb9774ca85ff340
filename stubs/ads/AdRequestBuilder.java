/*
 * Stand-in for Google Mobile Ads' AdRequest.Builder under the invented name ads.AdRequestBuilder
 * (used by AppOpenManager). It is an A1.f_2, the shrunk builder.
 */
package ads;

public class AdRequestBuilder extends A1.f_2 {
    public AdRequestBuilder(int unused) {
        super(unused);
    }
}
