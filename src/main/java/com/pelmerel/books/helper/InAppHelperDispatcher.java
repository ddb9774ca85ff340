/*
 * Receives a result object and a list through method a, then passes them to one of two static
 * InAppHelper handlers along with the stored helper, flag and sku.
 */
package com.pelmerel.books.helper;

import j1.l_2;
import j1.s_2;

import java.util.List;

public final class InAppHelperDispatcher implements s_2 {
    public final int kind;
    public final InAppHelper helper;
    public final boolean flag;
    public final String sku;

    public InAppHelperDispatcher(InAppHelper helper, boolean flag, String sku, int kind) {
        this.kind = kind;
        this.helper = helper;
        this.flag = flag;
        this.sku = sku;
    }

    @Override
    public final void a(l_2 billingResult, List list) {
        int kind = this.kind;
        InAppHelper helper = this.helper;
        String sku = this.sku;
        boolean flag = this.flag;
        // kind 0 selects onInAppProductItemsQueried; every other value, not just 1, falls through
        // to onSubProductItemsQueried.
        switch (kind) {
            case 0:
                InAppHelper.onInAppProductItemsQueried(helper, flag, sku, billingResult, list);
                return;
            default:
                InAppHelper.onSubProductItemsQueried(helper, flag, sku, billingResult, list);
                return;
        }
    }
}
