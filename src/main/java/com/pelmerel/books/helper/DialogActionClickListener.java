package com.pelmerel.books.helper;

import android.app.Dialog;
import android.view.View;

import java.io.Serializable;

import w4.p_2;

import x4.q_2;

/**
 * The target and extra are cast only on click, so a mismatched pair throws ClassCastException
 * then, not at construction. Actions 0 and 1 need p_2 and q_2; any other action needs d.d_2 and a
 * String.
 */
public final class DialogActionClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;
    public final Serializable extra;
    public final Dialog dialog;

    public DialogActionClickListener(Object obj, Serializable serializable, Dialog dialog, int action) {
        this.action = action;
        this.target = obj;
        this.extra = serializable;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                DialogHelper.onDailyNotifyDeclineClick((p_2) this.target, (q_2) this.extra,
                        this.dialog, view);
                return;
            }
            case 1: {
                DialogHelper.onDailyNotifyAllowClick((p_2) this.target, (q_2) this.extra, this.dialog,
                        view);
                return;
            }
            default: {
                DialogHelper.onNotifyPermissionGrantClick((d.d_2) this.target, (String) this.extra, this.dialog,
                        view);
                return;
            }
        }
    }
}
