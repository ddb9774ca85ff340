/*
 * Stand-in for Google Mobile Ads' AdRequest under the invented name ads.AdRequest (used by
 * AppOpenManager). It is an A1.g_2, the shrunk AdRequest every load takes.
 */
package ads;

public class AdRequest extends A1.g_2 {
    public AdRequest(AdRequestBuilder builder) {
        super(builder);
    }
}
