/*
 * Declares the binding for the tafseer list layout. It holds five non-null views fixed at
 * construction: an ad placeholder frame, two ad layouts, the list's RecyclerView and the toolbar.
 * It also provides static factories that inflate activity_tafseer_list or bind a view already
 * inflated from it. There is no binding variable or handler field, so the class carries views
 * only. Overloads without a component argument supply DataBindingUtil's default component and
 * forward to the deprecated ones.
 */
package com.pelmerel.books.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityTafseerListBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout adplaceholderFl;
    @NonNull
    public final LinearLayout adsLayout;
    @NonNull
    public final LinearLayout adsLl;
    @NonNull
    public final RecyclerView tafseerRecyclerView;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Views must be passed in this order. adsLayout and adsLl are both LinearLayouts, so swapping
     * them would compile but bind the wrong views.
     */
    public ActivityTafseerListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout adplaceholderFl
        , LinearLayout adsLayout, LinearLayout adsLl, RecyclerView tafseerRecyclerView
        , Toolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adplaceholderFl = adplaceholderFl;
        this.adsLayout = adsLayout;
        this.adsLl = adsLl;
        this.tafseerRecyclerView = tafseerRecyclerView;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityTafseerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new tree is added under root, and the binding for that tree
        // is returned.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTafseerListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTafseerListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityTafseerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityTafseerListBinding>inflateInternal(inflater, com.pelmerel.books.AppResourceIds.layout.activity_tafseer_list, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivityTafseerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated root gets no layout parameters from a container
        // until it is added to one.
        return ViewDataBinding.<ActivityTafseerListBinding>inflateInternal(inflater, com.pelmerel.books.AppResourceIds.layout.activity_tafseer_list, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ActivityTafseerListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_tafseer_list.
        return (ActivityTafseerListBinding)bind(component, view, com.pelmerel.books.AppResourceIds.layout.activity_tafseer_list);
    }
}
