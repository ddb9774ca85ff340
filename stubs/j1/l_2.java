// Stand-in for Google Play Billing's BillingResult (shrunk name j1.l_2): the response code of a
// store call. Codes this stand-in answers: 0 OK, 1 USER_CANCELED, 5 DEVELOPER_ERROR,
// 7 ITEM_ALREADY_OWNED, 8 ITEM_NOT_OWNED, -1 SERVICE_DISCONNECTED.
package j1;

public final class l_2 {
    /** responseCode */
    public final int a;

    public l_2(int responseCode) {
        this.a = responseCode;
    }

    @Override
    public String toString() {
        return "BillingResult{responseCode=" + a + "}";
    }
}
