/*
 * Forwards each callback from the j1 interfaces it implements to a static InAppHelper method,
 * always passing the InAppHelper stored at construction together with the callback's arguments.
 */
package com.pelmerel.books.helper;

import j1.t_2;
import j1.u_2;

import java.util.List;

public final class InAppPurchaseCallback implements t_2, u_2, j1.c_2 {
    public final int action;
    public final InAppHelper inAppHelper;

    public InAppPurchaseCallback(InAppHelper inAppHelper, int action) {
        this.action = action;
        this.inAppHelper = inAppHelper;
    }

    @Override
    public final void b(j1.l_2 billingResult, List list) {
        // Only b looks at action: 0 sends the billingResult and list to onSubPurchasesQueried, any
        // other value to onInAppPurchasesQueried; c and a ignore it.
        switch (this.action) {
            case 0: {
                InAppHelper.onSubPurchasesQueried(this.inAppHelper, billingResult, list);
                return;
            }
            default: {
                InAppHelper.onInAppPurchasesQueried(this.inAppHelper, billingResult, list);
                return;
            }
        }
    }

    @Override
    public final void c(j1.l_2 billingResult, List list) {
        InAppHelper.onPurchasesUpdated(this.inAppHelper, billingResult, list);
    }

    @Override
    public final void a(j1.l_2 billingResult) {
        InAppHelper.onAcknowledgePurchaseResponse(this.inAppHelper, billingResult);
    }
}
