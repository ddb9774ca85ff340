/*
 * Connects the language screen layout to a LanguageScreenActivity.ClickHandler. The constructor
 * takes the mapped views, passes them to the parent binding and builds one click callback.
 * invalidateAll marks the listener bit dirty and requests a rebind, and executeBindings then
 * attaches that callback to applyLanguage. Clicks reach _internalCallbackOnClick, which reads the
 * current handler at click time, so setHandler only needs to store it and raise a dirty bit.
 */
package com.pelmerel.books.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelmerel.books.R;

public class ActivityLanguageScreenBindingImpl extends ActivityLanguageScreenBinding implements com.pelmerel.books.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array. Slots 2 to 6 are filled by id, while slots 0
     * and 1 have no entry here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // listeners
    private final android.view.View.OnClickListener mCallback12;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.langauge_recycler_view, 3);
        sViewsWithIds.put(R.id.ads_ll, 4);
        sViewsWithIds.put(R.id.ads_layout, 5);
        sViewsWithIds.put(R.id.adplaceholder_fl, 6);
    }

    public ActivityLanguageScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, one slot for each index 0 to 6 that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityLanguageScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        // applyLanguage (slot 1) and main (slot 0) have no id entry, and their tags are set to
        // null once mapping is done.
        this.applyLanguage.setTag(null);
        this.main.setTag(null);
        // Registers this binding on the root view so a later lookup on that view returns it.
        setRootTag(root);
        // listeners
        mCallback12 = new com.pelmerel.books.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with 0x2 and schedules the first
        // executeBindings, which attaches mCallback12.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so a pending 0x1 is dropped. That costs nothing,
                // because 0x2 alone drives the only work executeBindings does.
                mDirtyFlags = 0x2L;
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
        // 2 is the id of the handler variable, the same id notifyPropertyChanged uses below, and
        // any other id returns false. A value of another type throws ClassCastException on the
        // cast.
        if (2 == variableId) {
            setHandler((com.pelmerel.books.activities.LanguageScreenActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.pelmerel.books.activities.LanguageScreenActivity.ClickHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Only bit 0x1 is raised, and executeBindings ignores it. The listener is already
            // attached and reads mHandler on each click, so a new handler needs no rewiring.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent gets a local field count of 0, so no observed field exists and nothing here
        // ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps any bits set by another thread during this
            // pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x2, so the listener is attached. After only
        // setHandler they are 0x1 and nothing is done.
        if ((dirtyFlags & 0x2L) != 0) {

            this.applyLanguage.setOnClickListener(mCallback12);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.pelmerel.books.activities.LanguageScreenActivity.ClickHandler handler = mHandler;



        // With no handler set yet the click does nothing. sourceId and the clicked view go unused,
        // since only one callback exists.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {



            handler.onApplyLang();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
