package com.pelmerel.books.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.pelmerel.books.AppResourceIds;

/**
 * Base binding for fragment_app_language: the language list, the apply view (a click binding) and the ad area.
 */
public abstract class FragmentAppLanguageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adplaceholderFl;

  @NonNull
  public final LinearLayout adsLayout;

  @NonNull
  public final LinearLayout adsLl;

  @NonNull
  public final TextView applyLanguage;

  @NonNull
  public final RecyclerView langaugeRecyclerView;

  /**
   * Null until setHandler is called. Clicks read it when they happen.
   */
  @Bindable
  protected com.pelmerel.books.fragments.AppLanguageFragment.ClickHandler mHandler;

  /**
   * Views follow alphabetical field order, the order of the casts in the Impl.
   */
  public FragmentAppLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adplaceholderFl,
      LinearLayout adsLayout,
      LinearLayout adsLl,
      TextView applyLanguage,
      RecyclerView langaugeRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adplaceholderFl = adplaceholderFl;
    this.adsLayout = adsLayout;
    this.adsLl = adsLl;
    this.applyLanguage = applyLanguage;
    this.langaugeRecyclerView = langaugeRecyclerView;
  }

  /**
   * Stores the handler the click bindings call into; null clears it.
   */
  public abstract void setHandler(@Nullable com.pelmerel.books.fragments.AppLanguageFragment.ClickHandler handler);

  @Nullable
  public com.pelmerel.books.fragments.AppLanguageFragment.ClickHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentAppLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAppLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentAppLanguageBinding>inflateInternal(inflater, AppResourceIds.layout.fragment_app_language, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAppLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAppLanguageBinding>inflateInternal(inflater, AppResourceIds.layout.fragment_app_language, null, false, component);
  }

  /**
   * The view must be the root of a fragment_app_language layout (tag "layout/fragment_app_language_0").
   */
  @NonNull
  public static FragmentAppLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAppLanguageBinding)bind(component, view, AppResourceIds.layout.fragment_app_language);
  }
}
