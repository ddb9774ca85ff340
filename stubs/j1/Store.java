// Stand-in for the Google Play store behind Play Billing (no counterpart class in the app): the
// catalogue of the app's two products and the purchases the account owns. The account owns
// nothing. Only code in package j1 can add a purchase, and app code lives elsewhere, so only a
// test (through a class it places in package j1) can make the store paid.
package j1;

import com.android.billingclient.api.Purchase;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Store {
    static final int OK = 0;
    static final int USER_CANCELED = 1;
    static final int DEVELOPER_ERROR = 5;
    static final int ITEM_ALREADY_OWNED = 7;
    static final int ITEM_NOT_OWNED = 8;
    static final int SERVICE_DISCONNECTED = -1;

    static final String INAPP = "inapp";
    static final String SUBS = "subs";
    static final String LIFETIME = "sku_lifetime_evb_removeads";
    static final String MONTHLY = "sku_monthlysub_evb_removeads";

    /** owned purchases: purchase token → original JSON */
    private static final Map<String, String> ownedByToken = new LinkedHashMap<>();

    private Store() {
    }

    /** The catalogue entry for a product id, or null. */
    private static r_2 catalogue(String productId) {
        if (LIFETIME.equals(productId)) {
            return new r_2(LIFETIME, INAPP, new p_2("$4.99", "lifetime-offer"), null);
        }
        if (MONTHLY.equals(productId)) {
            List<o_2> phases = Collections.singletonList(new o_2("$0.99"));
            List<q_2> offers = Collections.singletonList(new q_2("monthly-base-offer", new n_2(phases)));
            return new r_2(MONTHLY, SUBS, null, offers);
        }
        return null;
    }

    private static String typeOf(String productId) {
        r_2 details = catalogue(productId);
        return details == null ? null : details.productType;
    }

    /** Details of the requested products the catalogue holds, with the requested type. */
    static List<r_2> details(List<w_2> products) {
        List<r_2> found = new ArrayList<>();
        for (w_2 product : products) {
            r_2 details = catalogue(product.productId);
            if (details != null && details.productType.equals(product.productType)) {
                found.add(details);
            }
        }
        return found;
    }

    /** Owned purchases of a product type. */
    static synchronized List<Purchase> owned(String productType) {
        List<Purchase> purchases = new ArrayList<>();
        for (String json : ownedByToken.values()) {
            try {
                Purchase purchase = new Purchase(json);
                List<String> products = purchase.a();
                if (!products.isEmpty() && productType.equals(typeOf(products.get(0)))) {
                    purchases.add(purchase);
                }
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        return purchases;
    }

    static synchronized boolean ownsAny(List<String> productIds) {
        for (String productId : productIds) {
            for (String json : ownedByToken.values()) {
                try {
                    if (new Purchase(json).a().contains(productId)) {
                        return true;
                    }
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return false;
    }

    /** Marks an owned, purchased (not pending) purchase acknowledged; answers the result code. */
    static synchronized int acknowledge(String purchaseToken) {
        if (purchaseToken == null || purchaseToken.isEmpty()) {
            return DEVELOPER_ERROR;
        }
        String json = ownedByToken.get(purchaseToken);
        if (json == null) {
            return ITEM_NOT_OWNED;
        }
        try {
            JSONObject object = new JSONObject(json);
            if (object.optInt("purchaseState", 1) != 1) {
                return DEVELOPER_ERROR;
            }
            object.put("acknowledged", true);
            ownedByToken.put(purchaseToken, object.toString());
            return OK;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Test seam: the account now owns this purchase. Its first product must be in the catalogue
     * and it must carry a "purchaseToken" (or "token").
     */
    static synchronized void own(Purchase purchase) {
        List<String> products = purchase.a();
        if (products.isEmpty() || typeOf(products.get(0)) == null) {
            throw new IllegalArgumentException("Purchase of a product the store does not sell: " + products);
        }
        String token = purchase.c.optString("purchaseToken", purchase.c.optString("token", ""));
        if (token.isEmpty()) {
            throw new IllegalArgumentException("Purchase has no purchaseToken");
        }
        ownedByToken.put(token, purchase.c.toString());
    }

    /** Test seam: the account owns nothing again. */
    static synchronized void clear() {
        ownedByToken.clear();
    }

    /** Test seam: whether the owned purchase with this token is acknowledged. */
    static synchronized boolean isAcknowledged(String purchaseToken) {
        String json = ownedByToken.get(purchaseToken);
        if (json == null) {
            return false;
        }
        try {
            return new JSONObject(json).optBoolean("acknowledged", false);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
