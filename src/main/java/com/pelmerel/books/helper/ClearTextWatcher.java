/*
 * Shows or hides a dialog's clear button as the watched EditText changes: empty text hides it,
 * while non-empty text shows it and attaches a click handler that empties the field.
 */
package com.pelmerel.books.helper;

import android.app.Dialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.pelmerel.books.R;

public final class ClearTextWatcher implements TextWatcher {
    final Dialog gotoDialog;
    final EditText editText;

    public ClearTextWatcher(Dialog gotoDialog, EditText editText) {
        this.gotoDialog = gotoDialog;
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        ImageView clearBtn = this.gotoDialog.findViewById(R.id.clear_text_iv);
        if (s != null && s.length() == 0) {
            clearBtn.setVisibility(View.GONE);
        }

        if (s != null && s.length() > 0) {
            clearBtn.setVisibility(View.VISIBLE);
            EditText text = this.editText;
            clearBtn.setOnClickListener(v -> {
                text.setText(null);
                // By this point setText has already fired onTextChanged with empty text and set
                // GONE, so the button ends up INVISIBLE and keeps its layout space.
                v.setVisibility(View.INVISIBLE);
            });
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
