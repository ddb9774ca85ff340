// Stand-in for Google Play Billing's BillingClientImpl (shrunk name j1.f_2): a client of a store
// that answers unpaid. Connecting succeeds; product details come from Store's catalogue; purchase
// queries list what Store holds as owned (nothing, unless a test put a purchase there); a
// purchase flow ends without payment (USER_CANCELED, or ITEM_ALREADY_OWNED when Store already
// holds the product); acknowledging marks an owned purchase acknowledged. Every callback is
// posted to the main thread.
package j1;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import K1.F_2;

public class f_2 extends e_2 {
    private static final int DISCONNECTED = 0;
    private static final int CONNECTING = 1;
    private static final int CONNECTED = 2;
    private static final int CLOSED = 3;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final u_2 purchasesUpdatedListener;
    private volatile int state = DISCONNECTED;

    public f_2(m_2 pendingPurchasesParams, Context context, u_2 purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    public f_2(m_2 pendingPurchasesParams, Context context) {
        this(pendingPurchasesParams, context, null);
    }

    /** startConnection */
    public void g(g_2 listener) {
        if (state == CLOSED) {
            post(() -> listener.onBillingSetupFinished(new l_2(Store.SERVICE_DISCONNECTED)));
            return;
        }
        if (state == DISCONNECTED) {
            state = CONNECTING;
        }
        post(() -> {
            if (state == CONNECTING) {
                state = CONNECTED;
            }
            listener.onBillingSetupFinished(new l_2(state == CONNECTED ? Store.OK : Store.SERVICE_DISCONNECTED));
        });
    }

    @Override
    public void b() {
        state = CLOSED;
    }

    @Override
    public void d(x_2 params, s_2 listener) {
        if (state != CONNECTED) {
            post(() -> listener.a(new l_2(Store.SERVICE_DISCONNECTED), Collections.emptyList()));
            return;
        }
        List<r_2> details = Store.details(params.products);
        post(() -> listener.a(new l_2(Store.OK), details));
    }

    @Override
    public void e(F_2 params, t_2 listener) {
        if (state != CONNECTED) {
            post(() -> listener.b(new l_2(Store.SERVICE_DISCONNECTED), Collections.emptyList()));
            return;
        }
        if (params.a == null) {
            post(() -> listener.b(new l_2(Store.DEVELOPER_ERROR), Collections.emptyList()));
            return;
        }
        List<Purchase> purchases = Store.owned(params.a);
        post(() -> listener.b(new l_2(Store.OK), purchases));
    }

    @Override
    public void a(b_2 params, c_2 listener) {
        if (state != CONNECTED) {
            post(() -> listener.a(new l_2(Store.SERVICE_DISCONNECTED)));
            return;
        }
        int code = Store.acknowledge(params.A);
        post(() -> listener.a(new l_2(code)));
    }

    @Override
    public l_2 c(Activity activity, k_2 params) {
        if (state != CONNECTED) {
            return new l_2(Store.SERVICE_DISCONNECTED);
        }
        List<String> productIds = new ArrayList<>();
        for (i_2 product : params.products) {
            if (product.productDetails != null) {
                productIds.add(product.productDetails.c);
            }
        }
        if (productIds.isEmpty()) {
            return new l_2(Store.DEVELOPER_ERROR);
        }
        // The flow opens and closes without payment: the store takes none.
        int outcome = Store.ownsAny(productIds) ? Store.ITEM_ALREADY_OWNED : Store.USER_CANCELED;
        if (purchasesUpdatedListener != null) {
            post(() -> purchasesUpdatedListener.c(new l_2(outcome), null));
        }
        return new l_2(Store.OK);
    }

    private void post(Runnable callback) {
        mainHandler.post(callback);
    }
}
