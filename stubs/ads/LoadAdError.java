/*
 * Stand-in for Google Mobile Ads' LoadAdError under the invented name ads.LoadAdError (used by
 * AppOpenManager, which reads the public field message). It extends A1.n_2, the shrunk LoadAdError
 * GoogleAds reads, so one load error serves both names.
 */
package ads;

public class LoadAdError extends A1.n_2 {
    public final String message;

    public LoadAdError(int code, String message) {
        super(code, message);
        this.message = message;
    }
}
