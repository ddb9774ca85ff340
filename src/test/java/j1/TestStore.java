package j1;

import com.android.billingclient.api.Purchase;

/** Test-only bridge into the billing stand-in's store: the one way to make it paid. */
public final class TestStore {
    private TestStore() {
    }

    public static void own(String productId, String token) throws Exception {
        Store.own(new Purchase("{\"productIds\":[\"" + productId + "\"],\"purchaseState\":1,"
                + "\"acknowledged\":false,\"purchaseToken\":\"" + token + "\"}"));
    }

    public static boolean isAcknowledged(String token) {
        return Store.isAcknowledged(token);
    }

    public static void clear() {
        Store.clear();
    }
}
