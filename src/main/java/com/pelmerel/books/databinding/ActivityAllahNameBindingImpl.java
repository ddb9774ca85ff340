/*
 * Concrete binding for the Allah-name layout that wires two image views to the click handler. The
 * constructor maps the view tree once, passes the typed views up, and builds two OnClickListener
 * objects with source ids 1 and 2 that call back into _internalCallbackOnClick. executeBindings
 * attaches those listeners to playPauseIv and resetMediaPlayer only when flag 0x2 is set, which
 * invalidateAll does. Each click reads mHandler at that moment, so setHandler works whether it is
 * called before or after the first binding pass.
 */
package com.pelmerel.books.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelmerel.books.AppResourceIds;
import com.pelmerel.books.generated.callback.OnClickListener;

public class ActivityAllahNameBindingImpl extends ActivityAllahNameBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids get fixed slots 3 to 20. Slots 0, 1 and 2 hold the root and the two image
        // views that mapBindings finds by tag rather than by id, 21 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResourceIds.id.toolbar, 3);
        sViewsWithIds.put(AppResourceIds.id.banner_top_iv, 4);
        sViewsWithIds.put(AppResourceIds.id.allah_names_cl, 5);
        sViewsWithIds.put(AppResourceIds.id.top_mc, 6);
        sViewsWithIds.put(AppResourceIds.id.allah_name_arabic_tv, 7);
        sViewsWithIds.put(AppResourceIds.id.transliteration_tv, 8);
        sViewsWithIds.put(AppResourceIds.id.urdu_tv, 9);
        sViewsWithIds.put(AppResourceIds.id.eng_tv, 10);
        sViewsWithIds.put(AppResourceIds.id.ayahQursi_sv, 11);
        sViewsWithIds.put(AppResourceIds.id.verse_number, 12);
        sViewsWithIds.put(AppResourceIds.id.arabic_tv, 13);
        sViewsWithIds.put(AppResourceIds.id.line_break, 14);
        sViewsWithIds.put(AppResourceIds.id.english_tv, 15);
        sViewsWithIds.put(AppResourceIds.id.add_to_favorite, 16);
        sViewsWithIds.put(AppResourceIds.id.share_verse, 17);
        sViewsWithIds.put(AppResourceIds.id.ads_ll, 18);
        sViewsWithIds.put(AppResourceIds.id.ads_layout, 19);
        sViewsWithIds.put(AppResourceIds.id.adplaceholder_fl, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback29;
    /**
     * mCallback29 carries source id 1 and this listener carries id 2; the id selects the branch in
     * _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback30;

    public ActivityAllahNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the highest slot index, 20, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityAllahNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[16]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ScrollView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[17]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            );
        // The root has no field in the parent, so it is kept only as this private field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags on the root and on the two tag-located image views are cleared after mapBindings
        // has read them.
        this.mboundView0.setTag(null);
        this.playPauseIv.setTag(null);
        this.resetMediaPlayer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback29 = new OnClickListener(this, 1);
        // Both listeners are built once here and reused on every pass, so changing the handler
        // never creates new listeners.
        mCallback30 = new OnClickListener(this, 2);
        // Sets flag 0x2 so that the first executeBindings attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 is replaced by 0x2, the flag that
                // attaches click listeners.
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
        // 2 is the variable id for handler, the same id setHandler passes to
        // notifyPropertyChanged. Any other id returns false and changes nothing.
        if (2 == variableId) {
            setHandler((com.pelmerel.books.activities.AllahNamesScreen.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.pelmerel.books.activities.AllahNamesScreen.ClickHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Flag 0x1 makes hasPendingBindings true, but executeBindings takes no action for it
            // because the listeners read mHandler at click time.
            mDirtyFlags |= 0x1L;
        }
        // Property listeners for id 2 are told before the rebind is scheduled.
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
        // Flags are copied and cleared under the lock, so a setter that runs during the pass marks
        // a new rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x2, so the listeners attach. A later
        // setHandler leaves only 0x1, this test fails, and the listeners already attached stay in
        // place.
        if ((dirtyFlags & 0x2L) != 0) {
            this.playPauseIv.setOnClickListener(mCallback29);
            this.resetMediaPlayer.setOnClickListener(mCallback30);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 comes from mCallback29 on playPauseIv and id 2 from mCallback30 on
        // resetMediaPlayer; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.pelmerel.books.activities.AllahNamesScreen.ClickHandler handler = mHandler;

                handlerJavaLangObjectNull = (handler) != (null);
                // If no handler has been set, the play click is ignored.
                if (handlerJavaLangObjectNull) {
                    handler.onPlayClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.pelmerel.books.activities.AllahNamesScreen.ClickHandler handler = mHandler;

                handlerJavaLangObjectNull = (handler) != (null);
                // A null handler makes the reset click do nothing.
                if (handlerJavaLangObjectNull) {
                    handler.onResetClick();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
