/*
 * Stand-in for Google Mobile Ads' AdSize (shrunk name A1.h_2): width and height in dp. i is BANNER
 * (320x50), k is INVALID (0x0); field d marks an anchored adaptive size. The banner view (A1.j_2)
 * sizes its ad from it; a width or height of 0 or less fills the banner's width / wraps its height.
 */
package A1;

public final class h_2 {
    public static final h_2 i = new h_2(320, 50);
    public static final h_2 k = new h_2(0, 0);

    final int width;
    final int height;

    /** Anchored adaptive banner size. */
    public boolean d;

    public h_2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
