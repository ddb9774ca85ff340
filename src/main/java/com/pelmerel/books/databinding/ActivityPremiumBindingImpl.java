/*
 * Binds the premium screen's layout to a click handler. The constructor takes 24 view slots from
 * the inflated tree, tags the three plan cards, and builds four click listeners that all route
 * into _internalCallbackOnClick with source ids 1 to 4. A handler given through setHandler or
 * setVariable is stored in mHandler and read only when a click arrives, so replacing it needs no
 * re-attach. mDirtyFlags holds pending work under the instance lock. executeBindings takes and
 * clears it, and attaches the listeners only when the 0x2 bit from invalidateAll is set.
 */
package com.pelmerel.books.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPremiumBindingImpl extends ActivityPremiumBinding implements com.pelmerel.books.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelmerel.books.AppResourceIds.id.top_banner_iv, 5);
        sViewsWithIds.put(com.pelmerel.books.AppResourceIds.id.upgrade_to_pro_tv, 6);
        sViewsWithIds.put(com.pelmerel.books.AppResourceIds.id.feature_tv, 7);
        sViewsWithIds.put(com.pelmerel.books.AppResourceIds.id.offline_ll, 8);
        sViewsWithIds.put(com.pelmerel.books.AppResourceIds.id.remove_ads_ll, 9);
        sViewsWithIds.put(com.pelmerel.books.AppResourceIds.id.cardView_ll, 10);
        sViewsWithIds.put(com.pelmerel.books.AppResourceIds.id.weekly_selected, 11);
        sViewsWithIds.put(com.pelmerel.books.AppResourceIds.id.weekly_tv, 12);
        sViewsWithIds.put(com.pelmerel.books.AppResourceIds.id.weekly_price_tv, 13);
        sViewsWithIds.put(com.pelmerel.books.AppResourceIds.id.cancel_weekly, 14);
        sViewsWithIds.put(com.pelmerel.books.AppResourceIds.id.monthly_selected, 15);
        sViewsWithIds.put(com.pelmerel.books.AppResourceIds.id.monthly_tv, 16);
        sViewsWithIds.put(com.pelmerel.books.AppResourceIds.id.monthly_price_tv, 17);
        sViewsWithIds.put(com.pelmerel.books.AppResourceIds.id.cancel_monthly, 18);
        sViewsWithIds.put(com.pelmerel.books.AppResourceIds.id.lifetime_selected, 19);
        sViewsWithIds.put(com.pelmerel.books.AppResourceIds.id.lifetime_tv, 20);
        sViewsWithIds.put(com.pelmerel.books.AppResourceIds.id.lifetime_price_tv, 21);
        sViewsWithIds.put(com.pelmerel.books.AppResourceIds.id.cancel_lifetime, 22);
        sViewsWithIds.put(com.pelmerel.books.AppResourceIds.id.subscribe_now_ll, 23);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Image in slot 1 that has no base-class field; its listener carries source id 1, which calls
     * onCloseClick.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    private final View.OnClickListener mCallback33;
    /**
     * The number in each field name is not its source id: mCallback31 to mCallback34 carry ids 1
     * to 4, as set in the constructor.
     */
    private final View.OnClickListener mCallback34;
    private final View.OnClickListener mCallback32;
    private final View.OnClickListener mCallback31;

    public ActivityPremiumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots give indices 0 to 23, which cover every index in sViewsWithIds and every index
        // the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityPremiumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange always returns
        // false. The casts are positional and must keep the base constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // Only the three cards keep a tag after construction, each with a distinct string, and
        // that tag travels with the View passed to onCardClick.
        this.lifetimePremiumCard.setTag("lifetime_card");
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.monthlyPremiumCard.setTag("monthly_card");
        this.weeklyPremiumCard.setTag("weekly_card");
        setRootTag(root);
        // listeners
        mCallback33 = new com.pelmerel.books.generated.callback.OnClickListener(this, 3);
        mCallback34 = new com.pelmerel.books.generated.callback.OnClickListener(this, 4);
        mCallback32 = new com.pelmerel.books.generated.callback.OnClickListener(this, 2);
        mCallback31 = new com.pelmerel.books.generated.callback.OnClickListener(this, 1);
        // Runs after the listeners exist, because the pass it schedules attaches them through the
        // 0x2 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so a pending 0x1 handler bit is dropped; executeBindings never
        // tests 0x1, so nothing depends on it.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit counts as pending, including the initial -1L, until the first pass
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 2 is recognised; any other id returns false and changes nothing. A non-null
        // value of the wrong type for id 2 throws ClassCastException at the cast.
        boolean variableSet = true;
        // 2 is the binding variable id of the handler
        if (2 == variableId) {
            setHandler((com.pelmerel.books.activities.PremiumActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.pelmerel.books.activities.PremiumActivity.ClickHandler Handler) {
        // Written outside the lock and read on each click, so a new handler, or null, applies to
        // the next click without touching listeners.
        this.mHandler = Handler;
        synchronized(this) {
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
        // Copies and zeroes the flags in one locked step, so a bit set by another call during the
        // pass is kept for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x2, so the listeners attach. After setHandler
        // alone they are 0x1; 0x1 & 0x2 is 0, so nothing is re-attached.
        if ((dirtyFlags & 0x2L) != 0) {

            this.lifetimePremiumCard.setOnClickListener(mCallback34);
            this.mboundView1.setOnClickListener(mCallback31);
            this.monthlyPremiumCard.setOnClickListener(mCallback33);
            this.weeklyPremiumCard.setOnClickListener(mCallback32);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Ids come from the constructor: 1 is the close image, 2 the weekly card, 3 the monthly
        // card and 4 the lifetime card; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler
                com.pelmerel.books.activities.PremiumActivity.ClickHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                // mHandler is read once into a local, so the null test and the call use the same
                // object even if setHandler runs in between. With no handler the click is ignored.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onCloseClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.pelmerel.books.activities.PremiumActivity.ClickHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    // Cases 2 to 4 all call onCardClick with the clicked view, so that view, for
                    // instance through its tag, is all the handler gets to tell the cards apart.
                    handler.onCardClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.pelmerel.books.activities.PremiumActivity.ClickHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onCardClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.pelmerel.books.activities.PremiumActivity.ClickHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onCardClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
