/*
 * Adapts a DialogInterface button click to DialogHelper, forwarding the stored
 * DialogClickListener, the dialog and the clicked button's which code to either the OK handler or
 * the cancel handler.
 */
package com.pelmerel.books.helper;

import android.content.DialogInterface;

import com.pelmerel.books.listener.DialogClickListener;

public final class DialogDispatchListener implements DialogInterface.OnClickListener {
    public final DialogClickListener listener;
    public final int action;

    public DialogDispatchListener(DialogClickListener dialogClickListener, int action) {
        this.action = action;
        this.listener = dialogClickListener;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Only 0 selects the OK handler; every other action value, such as 1 or -1, goes to
        // onDialogCancelClick.
        switch (this.action) {
            case 0: {
                DialogHelper.onDialogOkClick(this.listener, dialogInterface, which);
                return;
            }
            default: {
                DialogHelper.onDialogCancelClick(this.listener, dialogInterface, which);
                return;
            }
        }
    }
}
