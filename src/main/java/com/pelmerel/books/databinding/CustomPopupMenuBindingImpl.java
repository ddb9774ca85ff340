/*
 * Concrete binding for the popup menu: the eight rows tagged in the layout fill slots 1 to 8, are
 * passed to the base constructor in its argument order, and each gets one of eight click listeners
 * whose source ids run 1 to 8. The first pass, under flag 0x2, attaches the listeners; each click
 * comes back through _internalCallbackOnClick with its source id, which selects the matching
 * MenuClickHandler method on the handler current at that moment. setClickHandler stores the
 * handler, raises flag 0x1 and notifies property 1, but executeBindings does nothing for that
 * flag.
 */
package com.pelmerel.books.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelmerel.books.AppResourceIds;

/**
 * Binds custom_popup_menu. Slot 0 is the root, slots 1, 2, 3, 4, 5, 6, 7, 8 are the views tagged binding_N.
 */
public class CustomPopupMenuBindingImpl extends CustomPopupMenuBinding implements com.pelmerel.books.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback8;

    static {
        sIncludes = null;
        // Every bound view is found by its binding_N tag, so no view is looked up by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CustomPopupMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 covers slots 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CustomPopupMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base's alphabetical order, so slots are read as 6, 1, 3, 2, 4, 8,
        // 7, 5. A cast only catches a TextView row and a LinearLayout row mixed up; swapping two
        // rows of the same type would pass silently and make a click run another row's action.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // The root must be a LinearLayout. Each row's binding_N tag is cleared once mapBindings
        // has used it to place the view in its slot.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.appLang.setTag(null);
        this.dailyNotifLl.setTag(null);
        this.consentManagementLl.setTag(null);
        this.moreAppsLl.setTag(null);
        this.shareApp.setTag(null);
        this.aboutUs.setTag(null);
        this.rateTv.setTag(null);
        this.privacyPolicyLl.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.pelmerel.books.generated.callback.OnClickListener(this, 1);
        // Each listener's source id equals the slot of the row it is attached to in
        // executeBindings, e.g. mCallback6 goes on aboutUs in slot 6, so case 6 of the callback
        // switch is the aboutUs row.
        mCallback2 = new com.pelmerel.books.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.pelmerel.books.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.pelmerel.books.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.pelmerel.books.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.pelmerel.books.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.pelmerel.books.generated.callback.OnClickListener(this, 7);
        mCallback8 = new com.pelmerel.books.generated.callback.OnClickListener(this, 8);
        // Schedules the first pass, which attaches the eight listeners created just above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the listener flag (0x2) is set. Clicks read the handler live, so a
                // handler change needs no new wiring.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass, and again after each setClickHandler
            // until the next pass clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is BR.clickHandler; any other id returns false.
        if (1 == variableId) {
            setClickHandler((com.pelmerel.books.activities.MainActivity.MenuClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.pelmerel.books.activities.MainActivity.MenuClickHandler ClickHandler) {
        // The field is written outside the lock; the click callback copies it to a local once per
        // click, so one click uses a single handler even if the field changes meanwhile.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // OR-ing in 0x1 keeps 0x2, so if the first pass is still pending, a handler set now
            // does not stop the listeners being attached.
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 is the same id setVariable accepts for this handler.
        notifyPropertyChanged(1);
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
            // Reading and clearing the flags under the lock means a setter running during the pass
            // raises a new flag for a later pass instead of being wiped by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached on a full invalidation only; a handler change (0x1) does
        // nothing here.
        if ((dirtyFlags & 0x2L) != 0) {

            this.aboutUs.setOnClickListener(mCallback6);
            this.appLang.setOnClickListener(mCallback1);
            this.consentManagementLl.setOnClickListener(mCallback3);
            this.dailyNotifLl.setOnClickListener(mCallback2);
            this.moreAppsLl.setOnClickListener(mCallback4);
            this.privacyPolicyLl.setOnClickListener(mCallback8);
            this.rateTv.setOnClickListener(mCallback7);
            this.shareApp.setOnClickListener(mCallback5);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.pelmerel.books.activities.MainActivity.MenuClickHandler clickHandler = mClickHandler;
        // A click before the handler is set, or after it is set to null, is dropped.
        switch(sourceId) {
            // Source ids outside 1 to 8 match no case and are ignored.
            case 1: {
                // appLang
                if (clickHandler != null) {
                    // Each case calls at most one handler method and breaks, so a click never runs
                    // two menu actions.
                    clickHandler.appLanguage();
                }
                break;
            }
            case 2: {
                // dailyNotifLl
                if (clickHandler != null) {
                    clickHandler.handleDailyNotif();
                }
                break;
            }
            case 3: {
                // consentManagementLl
                if (clickHandler != null) {
                    clickHandler.manageConsent();
                }
                break;
            }
            case 4: {
                // moreAppsLl
                if (clickHandler != null) {
                    clickHandler.moreApps();
                }
                break;
            }
            case 5: {
                // shareApp
                if (clickHandler != null) {
                    clickHandler.onShareApp();
                }
                break;
            }
            case 6: {
                // aboutUs
                if (clickHandler != null) {
                    clickHandler.aboutUs();
                }
                break;
            }
            case 7: {
                // rateTv
                if (clickHandler != null) {
                    clickHandler.rateUs();
                }
                break;
            }
            case 8: {
                // privacyPolicyLl
                if (clickHandler != null) {
                    clickHandler.privacyPolicy();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
