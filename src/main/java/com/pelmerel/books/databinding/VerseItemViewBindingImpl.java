/*
 * Binds the verse item card layout to its child views without any data variables. The static ID
 * table places six child views at slots 1 to 6 of the array built by mapBindings, with the root
 * card at slot 0, and the constructor passes them to the superclass in its own field order. Only
 * the dirty flags change afterwards: invalidateAll sets them and requests a rebind, and
 * executeBindings clears them without touching any view.
 */
package com.pelmerel.books.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.pelmerel.books.R;

public class VerseItemViewBindingImpl extends VerseItemViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Each slot number must match the index the private constructor casts; for example,
     * R.id.share_verse at 6 becomes bindings[6] as an ImageView.
     */
    private static final SparseIntArray sViewsWithIds;
    private final MaterialCardView mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to bit 0, the only
     * flag used here.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.verse_number, 1);
        sViewsWithIds.put(R.id.arabic_tv, 2);
        sViewsWithIds.put(R.id.line_break, 3);
        sViewsWithIds.put(R.id.english_tv, 4);
        sViewsWithIds.put(R.id.add_to_favorite, 5);
        sViewsWithIds.put(R.id.share_verse, 6);
    }

    public VerseItemViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root card at 0 plus the six mapped IDs.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private VerseItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
