/*
 * Concrete binding for language_row_item. A static table maps five view ids to slots 1 to 5, and
 * mapBindings walks the inflated tree to fill a six-slot array. The private constructor casts that
 * array into the base class fields. The layout declares no variables, so the dirty flag only
 * records that a rebind was asked for. Construction ends with invalidateAll, so a new binding
 * reports pending bindings until its first pass clears the flag.
 */
package com.pelmerel.books.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelmerel.books.AppResourceIds;

/**
 * Binds language_row_item. Slot 0 is the root, the rest are found by id.
 */
public class LanguageRowItemBindingImpl extends LanguageRowItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each slot number must match the index cast in the constructor; for example, slot 5 is
        // cast to View and passed as isSelected.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResourceIds.id.language_row, 1);
        sViewsWithIds.put(AppResourceIds.id.flag_language_iv, 2);
        sViewsWithIds.put(AppResourceIds.id.language_name_tv, 3);
        sViewsWithIds.put(AppResourceIds.id.language_is_selected, 4);
        sViewsWithIds.put(AppResourceIds.id.isSelected, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public LanguageRowItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 covers slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LanguageRowItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the field order, not the slot order: slot 2 comes first as
        // flagLanguageIv, and slot 1 comes last as languageRow.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[5]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Slot 0 is the root, which must be a FrameLayout or this cast throws.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the layout tag that mapBindings read; setRootTag then stores this binding on the
        // root so later lookups find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the all-ones start value with the only flag there is.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The all-ones start value also counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is accepted, and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever calls for a rebind.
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
