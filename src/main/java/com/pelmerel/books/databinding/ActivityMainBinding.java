/*
 * Declares the main screen binding: its view fields, a bindable MainActivity.ClickHandler and
 * static ways to get an instance. Each view is passed once to the constructor and kept in a final
 * field. The handler lives in mHandler, and its setter is left abstract for a subclass. The
 * inflate and bind overloads without a component fill in DataBindingUtil's default component and
 * forward to the deprecated overloads. Those hand R.layout.activity_main to ViewDataBinding to
 * inflate a new tree or bind an existing one.
 */
package com.pelmerel.books.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.pelmerel.books.R;
import com.pelmerel.books.activities.MainActivity;

public abstract class ActivityMainBinding extends ViewDataBinding {
    /**
     * Each view field is set once in the constructor and never reassigned.
     */
    @NonNull
    public final FrameLayout adplaceholderFl;
    @NonNull
    public final LinearLayout adsLayout;
    @NonNull
    public final LinearLayout adsLl;
    @NonNull
    public final TextView currentDateTime;
    @NonNull
    public final TextView currentIslamicDateTime;
    @NonNull
    public final MaterialCardView mCardSurahYassen;
    @NonNull
    public final ImageView menuIv;
    @NonNull
    public final ImageView premiumIv;
    @NonNull
    public final LinearLayout reciteNowLl;
    @NonNull
    public final MaterialCardView s;
    @NonNull
    public final ImageView titleIcon;
    @NonNull
    public final ConstraintLayout topCl;
    @Bindable
    protected MainActivity.ClickHandler mHandler;

    /**
     * Parameters are in alphabetical order of field name. A subclass must pass views in exactly
     * this order, because several share a type and a swap would still compile.
     */
    public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout adplaceholderFl, LinearLayout adsLayout, LinearLayout adsLl,
        TextView currentDateTime, TextView currentIslamicDateTime,
        MaterialCardView mCardSurahYassen, ImageView menuIv, ImageView premiumIv,
        LinearLayout reciteNowLl, MaterialCardView s, ImageView titleIcon,
        ConstraintLayout topCl) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass watches.
        // ActivityMainBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.adplaceholderFl = adplaceholderFl;
        this.adsLayout = adsLayout;
        this.adsLl = adsLl;
        this.currentDateTime = currentDateTime;
        this.currentIslamicDateTime = currentIslamicDateTime;
        this.mCardSurahYassen = mCardSurahYassen;
        this.menuIv = menuIv;
        this.premiumIv = premiumIv;
        this.reciteNowLl = reciteNowLl;
        this.s = s;
        this.titleIcon = titleIcon;
        this.topCl = topCl;
    }

    /**
     * Abstract: the implementing subclass decides how a new handler reaches the views.
     */
    public abstract void setHandler(@Nullable MainActivity.ClickHandler handler);

    @Nullable
    public MainActivity.ClickHandler getHandler() {
        // Returns the last stored handler, or null before any is set.
        return mHandler;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout params and becomes the parent only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view gets no layout params from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View view) {
        // Binds views already inflated from activity_main instead of inflating new ones.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout resource and returns its binding, typed by the
        // explicit type argument.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding is built, and the result is cast to this type.
        return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
    }
}
