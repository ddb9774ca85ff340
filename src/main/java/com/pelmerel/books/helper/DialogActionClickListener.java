package com.pelmerel.books.helper;

import android.app.Dialog;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import java.io.Serializable;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Ref;

/**
 * The target and extra are cast only on click, so a mismatched pair throws ClassCastException
 * then, not at construction. Actions 0 and 1 need a Function2 and a Ref.ObjectRef; any other action needs an
 * ActivityResultLauncher and a String.
 */
public final class DialogActionClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;
    public final Serializable extra;
    public final Dialog dialog;

    public DialogActionClickListener(Object target, Serializable extra, Dialog dialog, int action) {
        this.action = action;
        this.target = target;
        this.extra = extra;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                DialogHelper.onDailyNotifyDeclineClick((Function2) this.target, (Ref.ObjectRef) this.extra,
                        this.dialog, view);
                return;
            }
            case 1: {
                DialogHelper.onDailyNotifyAllowClick((Function2) this.target, (Ref.ObjectRef) this.extra, this.dialog,
                        view);
                return;
            }
            default: {
                DialogHelper.onNotifyPermissionGrantClick((ActivityResultLauncher) this.target, (String) this.extra, this.dialog,
                        view);
                return;
            }
        }
    }
}
