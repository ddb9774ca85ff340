/*
 * Wires eleven clickable views of the main screen to a MainActivity.ClickHandler. The constructor
 * receives a 20-slot bindings array from mapBindings and passes the named views to
 * ActivityMainBinding. It also keeps eight more views in private fields, sets fixed string tags on
 * eight clickable views and builds eleven callbacks numbered 1 to 11. invalidateAll sets dirty bit
 * 0x2 and requests a rebind, and executeBindings then makes each callback its view's click
 * listener. On a click, _internalCallbackOnClick switches on the callback number and calls the
 * matching handler method, reading mHandler at that moment.
 */
package com.pelmerel.books.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelmerel.books.R;

public class ActivityMainBindingImpl extends ActivityMainBinding implements com.pelmerel.books.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 12 to 19 are located by view id, while slots 0 to 11 have no entry here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView1 and the cards in slots 6 to 11 have no public field in ActivityMainBinding but
     * still get click listeners, so they are held here. mboundView0, the root, is kept only so its
     * tag can be cleared.
     */
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView10;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView11;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView6;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView7;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView8;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback11;
    /**
     * Each callback's number is the sourceId later seen in _internalCallbackOnClick, and the field
     * name carries the same number.
     */
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_cl, 12);
        sViewsWithIds.put(R.id.title_icon, 13);
        sViewsWithIds.put(R.id.currentDateTime, 14);
        sViewsWithIds.put(R.id.currentIslamicDateTime, 15);
        sViewsWithIds.put(R.id.m_card_surah_yassen, 16);
        sViewsWithIds.put(R.id.ads_ll, 17);
        sViewsWithIds.put(R.id.ads_layout, 18);
        sViewsWithIds.put(R.id.adplaceholder_fl, 19);
    }

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the size of the bindings array, covering slots 0 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot for each argument must match the parameter order of ActivityMainBinding's
        // constructor. For example, menuIv is slot 3 and premiumIv is slot 2.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (com.google.android.material.card.MaterialCardView) bindings[16]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.google.android.material.card.MaterialCardView) bindings[10];
        // These tags travel with the view that onSurahClick receives. Most come from string
        // resources, while slots 6 and 7 and reciteNowLl get literal strings.
        this.mboundView10.setTag(mboundView10.getResources().getString(R.string.ayat_ul_qursi_enum));
        this.mboundView11 = (com.google.android.material.card.MaterialCardView) bindings[11];
        this.mboundView11.setTag(mboundView11.getResources().getString(R.string.surah_yaseen_tafseer_enum));
        this.mboundView6 = (com.google.android.material.card.MaterialCardView) bindings[6];
        this.mboundView6.setTag("Surah Waqia");
        this.mboundView7 = (com.google.android.material.card.MaterialCardView) bindings[7];
        this.mboundView7.setTag("Surah Rehman");
        this.mboundView8 = (com.google.android.material.card.MaterialCardView) bindings[8];
        this.mboundView8.setTag(mboundView8.getResources().getString(R.string.surah_kahf_enum));
        this.mboundView9 = (com.google.android.material.card.MaterialCardView) bindings[9];
        this.mboundView9.setTag(mboundView9.getResources().getString(R.string.allah_names_enum));
        this.menuIv.setTag(null);
        this.premiumIv.setTag(null);
        this.reciteNowLl.setTag("Surah Yaseen");
        this.s.setTag(s.getResources().getString(R.string.surah_mulk_enum));
        // Registers this binding on the root view so a later lookup on that view returns it.
        setRootTag(root);
        // listeners
        mCallback11 = new com.pelmerel.books.generated.callback.OnClickListener(this, 11);
        mCallback8 = new com.pelmerel.books.generated.callback.OnClickListener(this, 8);
        mCallback6 = new com.pelmerel.books.generated.callback.OnClickListener(this, 6);
        mCallback4 = new com.pelmerel.books.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.pelmerel.books.generated.callback.OnClickListener(this, 2);
        mCallback10 = new com.pelmerel.books.generated.callback.OnClickListener(this, 10);
        mCallback9 = new com.pelmerel.books.generated.callback.OnClickListener(this, 9);
        mCallback7 = new com.pelmerel.books.generated.callback.OnClickListener(this, 7);
        mCallback5 = new com.pelmerel.books.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.pelmerel.books.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.pelmerel.books.generated.callback.OnClickListener(this, 1);
        // Narrows the all-ones starting flags to 0x2 and requests the first pass, which attaches
        // all eleven listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of OR-ing, so any pending 0x1 is lost. That is harmless,
                // since 0x2 drives all the work.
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
        // 2 is the handler's variable id, matching notifyPropertyChanged(2), and other ids return
        // false. A value that is not a MainActivity.ClickHandler throws ClassCastException.
        if (2 == variableId) {
            setHandler((com.pelmerel.books.activities.MainActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.pelmerel.books.activities.MainActivity.ClickHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Only 0x1 is set, which executeBindings ignores. Listeners are attached once and look
            // up mHandler on every click, so swapping the handler needs no rewiring.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields, so no field change ever
        // marks anything dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps bits set during this pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: flags of 0x2 after construction attach all eleven listeners, while flags of 0x1
        // after setHandler alone skip this block.
        if ((dirtyFlags & 0x2L) != 0) {

            // Callback number to view: 1 is mboundView1, 2 premiumIv, 3 menuIv, 4 reciteNowLl, 5
            // s, and 6 to 11 the cards with the same slot numbers.
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView10.setOnClickListener(mCallback10);
            this.mboundView11.setOnClickListener(mCallback11);
            this.mboundView6.setOnClickListener(mCallback6);
            this.mboundView7.setOnClickListener(mCallback7);
            this.mboundView8.setOnClickListener(mCallback8);
            this.mboundView9.setOnClickListener(mCallback9);
            this.menuIv.setOnClickListener(mCallback3);
            this.premiumIv.setOnClickListener(mCallback2);
            this.reciteNowLl.setOnClickListener(mCallback4);
            this.s.setOnClickListener(mCallback5);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.pelmerel.books.activities.MainActivity.ClickHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // Cases 4 to 11 call onSurahClick with the clicked view, 3 calls onMenuClick with it, 2
        // calls onPremiumClick and 1 calls onFavoriteClick. Each case ignores the click when no
        // handler is set, and an unknown sourceId does nothing.
        switch(sourceId) {
            case 11: {
                // handler

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    // For example, a tap on the card in slot 11 arrives as sourceId 11 and passes
                    // that card, with its tag, to onSurahClick.
                    handler.onSurahClick(callbackArg_0);
                }


                break;
            }
            case 8: {
                // handler

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onSurahClick(callbackArg_0);
                }


                break;
            }
            case 6: {
                // handler

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onSurahClick(callbackArg_0);
                }


                break;
            }
            case 4: {
                // handler

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onSurahClick(callbackArg_0);
                }


                break;
            }
            case 2: {
                // handler

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    // onPremiumClick takes no argument, so the clicked view is dropped here.
                    handler.onPremiumClick();
                }


                break;
            }
            case 10: {
                // handler

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onSurahClick(callbackArg_0);
                }


                break;
            }
            case 9: {
                // handler

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onSurahClick(callbackArg_0);
                }


                break;
            }
            case 7: {
                // handler

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onSurahClick(callbackArg_0);
                }


                break;
            }
            case 5: {
                // handler

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onSurahClick(callbackArg_0);
                }


                break;
            }
            case 3: {
                // handler

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    // The click on menuIv passes that view itself to onMenuClick.
                    handler.onMenuClick(callbackArg_0);
                }


                break;
            }
            case 1: {
                // handler

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    // onFavoriteClick also takes no view. It is reached only from mboundView1.
                    handler.onFavoriteClick();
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
