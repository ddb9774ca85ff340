/*
 * Stand-in for Google Mobile Ads' VideoOptions (shrunk name A1.w_2): a = start muted,
 * b = custom controls requested, c = click to expand requested.
 */
package A1;

public final class w_2 {
    public boolean a = true;
    public boolean b;
    public boolean c;

    public w_2() {
    }
}
