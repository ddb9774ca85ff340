// Stand-in for Google Play Billing's PendingPurchasesParams (shrunk name j1.m_2): which kinds of
// pending purchases the app supports.
package j1;

public final class m_2 {
    /** pending one-time products enabled */
    public boolean a;
    /** pending prepaid plans enabled */
    public boolean b;

    public m_2() {
    }
}
