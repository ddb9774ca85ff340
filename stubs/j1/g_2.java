// Stand-in for Google Play Billing's BillingClientStateListener (shrunk name j1.g_2; the
// method names are the real ones, as the app overrides them).
package j1;

public interface g_2 {
    void onBillingSetupFinished(l_2 billingResult);

    void onBillingServiceDisconnected();
}
