/*
 * Routes a view click to DialogHelper's exit-dialog OK or cancel handler, passing the stored
 * DialogClickListener and DialogHelper along with the clicked view.
 */
package com.pelmerel.books.helper;

import android.view.View;

import com.pelmerel.books.listener.DialogClickListener;

public final class DialogHelperClickListener implements View.OnClickListener {
    public final int action;
    public final DialogClickListener listener;
    public final DialogHelper helper;

    public DialogHelperClickListener(DialogClickListener dialogClickListener, DialogHelper dialogHelper, int action) {
        this.action = action;
        this.listener = dialogClickListener;
        this.helper = dialogHelper;
    }

    @Override
    public final void onClick(View view) {
        // Action 0 calls onExitDialogOkClick and any other value calls onExitDialogCancelClick, so
        // each button gets its own instance built with its own action.
        switch (this.action) {
            case 0: {
                DialogHelper.onExitDialogOkClick(this.listener, this.helper, view);
                return;
            }
            default: {
                DialogHelper.onExitDialogCancelClick(this.listener, this.helper, view);
                return;
            }
        }
    }
}
