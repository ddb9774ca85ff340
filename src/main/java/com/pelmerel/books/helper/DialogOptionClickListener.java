/*
 * Routes a view click to one of four static DialogHelper handlers for download or rating choices,
 * passing the stored Function1, the dialog and the clicked view.
 */
package com.pelmerel.books.helper;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * All four handlers share one Function1 object. Action 0 is download cancel, 1 download confirm and 2
 * rating cancel; any other value is rating confirm.
 */
public final class DialogOptionClickListener implements View.OnClickListener {
    /**
     * Fixed at construction, so a given instance always calls the same handler; values above 2 or
     * below 0 all reach the rating confirm handler.
     */
    public final int action;
    /**
     * Passed unchanged to whichever handler the action selects.
     */
    public final Function1 option;
    public final Dialog dialog;

    public DialogOptionClickListener(Function1 onClick, Dialog dialog, int action) {
        this.action = action;
        this.option = onClick;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                DialogHelper.onDownloadCancelClick(this.option, this.dialog, view);
                return;
            }
            case 1: {
                DialogHelper.onDownloadConfirmClick(this.option, this.dialog, view);
                return;
            }
            case 2: {
                DialogHelper.onRatingCancelClick(this.option, this.dialog, view);
                return;
            }
            default: {
                DialogHelper.onRatingConfirmClick(this.option, this.dialog, view);
                return;
            }
        }
    }
}
