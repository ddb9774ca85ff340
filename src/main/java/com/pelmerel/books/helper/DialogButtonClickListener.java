/*
 * Routes a view click to one of three static DialogHelper dismiss or cancel handlers, chosen by an
 * int fixed at construction, passing the stored dialog and the clicked view.
 */
package com.pelmerel.books.helper;

import android.app.Dialog;
import android.view.View;

public final class DialogButtonClickListener implements View.OnClickListener {
    public final int action;
    public final Dialog dialog;

    public DialogButtonClickListener(Dialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // 0 selects onGotoCancelClick, 1 selects onNotifySettingDismissClick, and any other value,
        // such as 2 or -1, falls to onNotifyPermissionDismissClick.
        switch (this.action) {
            case 0: {
                DialogHelper.onGotoCancelClick(this.dialog, view);
                return;
            }
            case 1: {
                DialogHelper.onNotifySettingDismissClick(this.dialog, view);
                return;
            }
            default: {
                DialogHelper.onNotifyPermissionDismissClick(this.dialog, view);
                return;
            }
        }
    }
}
