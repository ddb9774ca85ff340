/*
 * Stand-in for Google Mobile Ads' AdError under the invented name ads.AdError (used by
 * AppOpenManager). It is a com.google.android.gms.ads.AdError; the stand-in creates its errors as
 * this type so callers of either name receive the same object.
 */
package ads;

public class AdError extends com.google.android.gms.ads.AdError {
    public AdError(int code, String message) {
        super(code, message);
    }
}
