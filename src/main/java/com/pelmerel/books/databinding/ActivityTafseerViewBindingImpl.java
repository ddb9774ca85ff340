package com.pelmerel.books.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelmerel.books.AppResourceIds;
import com.pelmerel.books.generated.callback.OnClickListener;

/**
 * The share button's listener routes through _internalCallbackOnClick with source id 1.
 */
public class ActivityTafseerViewBindingImpl extends ActivityTafseerViewBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 1 is not listed here. It holds shareVerse (tag binding_1), whose tag is cleared in
        // the constructor. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResourceIds.id.toolbar, 2);
        sViewsWithIds.put(AppResourceIds.id.verse_number, 3);
        sViewsWithIds.put(AppResourceIds.id.arabic_tv, 4);
        sViewsWithIds.put(AppResourceIds.id.tafseer_tv, 5);
        sViewsWithIds.put(AppResourceIds.id.ads_ll, 6);
        sViewsWithIds.put(AppResourceIds.id.ads_layout, 7);
        sViewsWithIds.put(AppResourceIds.id.adplaceholder_fl, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback35;

    public ActivityTafseerViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots is the root at 0, the share button at 1, and ids at 2 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityTafseerViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The root is not a public field, so it is kept here. It must be a ConstraintLayout, or
        // this cast throws.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shareVerse.setTag(null);
        setRootTag(root);
        // listeners
        mCallback35 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) is the one executeBindings tests before attaching the listener.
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
        // 2 is the handler variable's id; any other id is ignored and false is returned.
        if (2 == variableId) {
            setHandler((com.pelmerel.books.activities.TafseerViewActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.pelmerel.books.activities.TafseerViewActivity.ClickHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // The callback reads mHandler on each tap, so a new handler takes effect without
            // re-attaching the listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is attached only after a full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
            this.shareVerse.setOnClickListener(mCallback35);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.pelmerel.books.activities.TafseerViewActivity.ClickHandler handler = mHandler;

        handlerJavaLangObjectNull = (handler) != (null);
        // Taps with no handler set are ignored.
        if (handlerJavaLangObjectNull) {
            handler.onShareClick();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
