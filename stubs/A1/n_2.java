/*
 * Stand-in for Google Mobile Ads' LoadAdError (shrunk name A1.n_2): field a is the code, field b
 * the message. It is an ads.AdError and a com.google.android.gms.ads.AdError; the stand-in creates
 * load errors as ads.LoadAdError, which extends it.
 */
package A1;

public class n_2 extends ads.AdError {
    public final int a;
    public final String b;

    public n_2(int code, String message) {
        super(code, message);
        this.a = code;
        this.b = message;
    }
}
