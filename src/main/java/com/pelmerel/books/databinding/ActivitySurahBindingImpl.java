/*
 * Wires the surah screen's layout to its click handler. The constructor reads 19 view slots, hands
 * 17 of them to the base class, and creates six click listeners that call into
 * _internalCallbackOnClick with source ids 1 to 6. executeBindings attaches those listeners only
 * on a full invalidation (bit 0x2). The handler is read from mHandler at click time, so setHandler
 * only has to store it. Reads and updates of mDirtyFlags inside the methods take the instance
 * lock.
 */
package com.pelmerel.books.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySurahBindingImpl extends ActivitySurahBinding implements com.pelmerel.books.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only these views are found by id. Slots 0 to 6 hold the root, the repeat, previous, next
        // and play/pause buttons, the image in slot 5 and the font-size button, which are the
        // views that get listeners.
        sViewsWithIds.put(com.pelmerel.books.AppResourceIds.id.toolbar, 7);
        sViewsWithIds.put(com.pelmerel.books.AppResourceIds.id.ic_top_banner, 8);
        sViewsWithIds.put(com.pelmerel.books.AppResourceIds.id.surah_recycler_view, 9);
        sViewsWithIds.put(com.pelmerel.books.AppResourceIds.id.bottom_bar, 10);
        sViewsWithIds.put(com.pelmerel.books.AppResourceIds.id.font_size_ll, 11);
        sViewsWithIds.put(com.pelmerel.books.AppResourceIds.id.font_size_seekBar, 12);
        sViewsWithIds.put(com.pelmerel.books.AppResourceIds.id.font_size_tv, 13);
        sViewsWithIds.put(com.pelmerel.books.AppResourceIds.id.audioSeekBar, 14);
        sViewsWithIds.put(com.pelmerel.books.AppResourceIds.id.download_progress_bar, 15);
        sViewsWithIds.put(com.pelmerel.books.AppResourceIds.id.ads_ll, 16);
        sViewsWithIds.put(com.pelmerel.books.AppResourceIds.id.ads_layout, 17);
        sViewsWithIds.put(com.pelmerel.books.AppResourceIds.id.adplaceholder_fl, 18);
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
     * Image in slot 5 with no base-class field; its listener carries source id 5, which calls
     * goToVerse.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    // listeners
    private final View.OnClickListener mCallback27;
    /**
     * Each field's number is its source id plus 22; for example, mCallback23 carries id 1 and
     * mCallback28 carries id 6.
     */
    private final View.OnClickListener mCallback25;
    private final View.OnClickListener mCallback23;
    private final View.OnClickListener mCallback28;
    private final View.OnClickListener mCallback26;
    private final View.OnClickListener mCallback24;

    public ActivitySurahBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots cover indices 0 to 18; the highest is adplaceholder_fl at 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivitySurahBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's alphabetical parameters; for example,
        // bindings[1] becomes repeatMode and bindings[6] becomes fontSizeIv.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.SeekBar) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.SeekBar) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            );
        // None of the clickable views or the root keeps a tag after construction, unlike the
        // premium cards.
        this.fontSizeIv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.nextIv.setTag(null);
        this.playPauseIv.setTag(null);
        this.previousIv.setTag(null);
        this.repeatMode.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.pelmerel.books.generated.callback.OnClickListener(this, 5);
        mCallback25 = new com.pelmerel.books.generated.callback.OnClickListener(this, 3);
        mCallback23 = new com.pelmerel.books.generated.callback.OnClickListener(this, 1);
        mCallback28 = new com.pelmerel.books.generated.callback.OnClickListener(this, 6);
        mCallback26 = new com.pelmerel.books.generated.callback.OnClickListener(this, 4);
        mCallback24 = new com.pelmerel.books.generated.callback.OnClickListener(this, 2);
        // Runs after the listeners exist, because the pass it schedules attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2 and drops any pending 0x1; executeBindings never
                // tests 0x1.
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
        // Only id 2, the handler, is accepted; others return false with no effect, and a value of
        // the wrong type throws ClassCastException.
        boolean variableSet = true;
        // 2 is the binding variable id of the handler
        if (2 == variableId) {
            setHandler((com.pelmerel.books.activities.SurahActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.pelmerel.books.activities.SurahActivity.ClickHandler Handler) {
        // Stored outside the lock and read on each click, so a replacement or null handler applies
        // to the next click with no listener change.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 2 changed before scheduling the pass.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshot and reset under the lock, so bits raised during the pass survive for the next
        // one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: a fresh binding has 0x2 and attaches all six listeners. A later setHandler
        // leaves 0x1; the test gives 0 and the listeners stay as they were.
        if ((dirtyFlags & 0x2L) != 0) {

            this.fontSizeIv.setOnClickListener(mCallback28);
            this.mboundView5.setOnClickListener(mCallback27);
            this.nextIv.setOnClickListener(mCallback25);
            this.playPauseIv.setOnClickListener(mCallback26);
            this.previousIv.setOnClickListener(mCallback24);
            this.repeatMode.setOnClickListener(mCallback23);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Ids map to views as follows: 1 repeatMode, 2 previousIv, 3 nextIv, 4 playPauseIv, 5 the
        // slot-5 image and 6 fontSizeIv. Any other id is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.pelmerel.books.activities.SurahActivity.ClickHandler handler = mHandler;



                // Each case reads mHandler once into a local, so the null test and the call see
                // the same handler; a null handler makes the click a no-op.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    // Only this case passes the clicked view on; the other five call handler
                    // methods that take no arguments.
                    handler.onRepeatModeClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler
                com.pelmerel.books.activities.SurahActivity.ClickHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.prevSurah();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // handler
                com.pelmerel.books.activities.SurahActivity.ClickHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.nextSurah();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // handler
                com.pelmerel.books.activities.SurahActivity.ClickHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onPlayClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // handler
                com.pelmerel.books.activities.SurahActivity.ClickHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.goToVerse();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // handler
                com.pelmerel.books.activities.SurahActivity.ClickHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.setFontSize();
                }
                break;
            }
        }
    }
}
