/*
 * Declares the binding for the start layout. It exposes the layout's one ViewPager2 and static
 * factories that either inflate the layout or bind a view already inflated from it. Overloads
 * without a component argument pass DataBindingUtil's default component to the deprecated
 * overloads. Those overloads hand the activity_start layout id to the ViewDataBinding helpers.
 */
package com.pelmerel.books.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityStartBinding extends ViewDataBinding {
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 fragmentViewPager;

    /**
     * _localFieldCount is the number of observed fields handed to ViewDataBinding; the concrete
     * class passes 0.
     */
    public ActivityStartBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.viewpager2.widget.ViewPager2 fragmentViewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentViewPager = fragmentViewPager;
    }

    @NonNull
    public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityStartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added under root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ActivityStartBinding>inflateInternal(inflater, com.pelmerel.books.AppResourceIds.layout.activity_start, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root gets no layout parameters
        // from a container.
        return ViewDataBinding.<ActivityStartBinding>inflateInternal(inflater, com.pelmerel.books.AppResourceIds.layout.activity_start, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ActivityStartBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_start.
        return (ActivityStartBinding)bind(component, view, com.pelmerel.books.AppResourceIds.layout.activity_start);
    }
}
