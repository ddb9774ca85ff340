/*
 * Builds the concrete binding for the rate-us dialog: the public constructor has mapBindings walk
 * the view tree, putting each view whose id is in sViewsWithIds into its mapped slot, and the
 * private constructor casts slots 1 to 4 into the base fields message, notNowBtn, rateNow and
 * ratingBar. There are no variables or listeners, so after construction the only state is
 * mDirtyFlags, guarded by the instance lock: invalidateAll sets it, hasPendingBindings reports it
 * and executeBindings clears it.
 */
package com.pelmerel.books.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelmerel.books.AppResourceIds;

/**
 * Binds custom_rate_us_dialog. Slot 0 is the root, the rest are found by id.
 */
public class CustomRateUsDialogBindingImpl extends CustomRateUsDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number here must match a cast below; for example ratingBar maps to 2 and is
        // read back as the AppCompatRatingBar in bindings[2].
        sViewsWithIds.put(AppResourceIds.id.message, 1);
        sViewsWithIds.put(AppResourceIds.id.ratingBar, 2);
        sViewsWithIds.put(AppResourceIds.id.not_now_btn, 3);
        sViewsWithIds.put(AppResourceIds.id.rate_now, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CustomRateUsDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 covers slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CustomRateUsDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's layout tag and then calling setRootTag stores this binding on the
        // root view, so a later bind() on the same view returns it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variable exists in this binding, so whatever the id, the value is not stored.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to bind; a pass only clears the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
