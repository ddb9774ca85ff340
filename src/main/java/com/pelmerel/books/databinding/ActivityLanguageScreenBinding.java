/*
 * Gives typed access to the activity_language_screen layout: a toolbar, a RecyclerView of
 * languages, an apply text view and ad containers under a root ConstraintLayout. It also carries a
 * bindable click handler from LanguageScreenActivity. A concrete subclass stores that handler
 * through the abstract setHandler, and getHandler reads it back. The inflate overloads go through
 * ViewDataBinding.inflateInternal with that layout id, and bind wraps an existing view.
 */
package com.pelmerel.books.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmerel.books.AppResourceIds;
import com.pelmerel.books.activities.LanguageScreenActivity;

public abstract class ActivityLanguageScreenBinding extends ViewDataBinding {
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

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Starts null; getHandler returns whatever a subclass last stored here.
   */
  @Bindable
  protected LanguageScreenActivity.ClickHandler mHandler;

  /**
   * Stores the seven views handed in; the parameter order must line up with the subclass's call.
   */
  public ActivityLanguageScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout adplaceholderFl, LinearLayout adsLayout, LinearLayout adsLl,
      TextView applyLanguage, RecyclerView langaugeRecyclerView, ConstraintLayout main,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adplaceholderFl = adplaceholderFl;
    this.adsLayout = adsLayout;
    this.adsLl = adsLl;
    this.applyLanguage = applyLanguage;
    this.langaugeRecyclerView = langaugeRecyclerView;
    this.main = main;
    this.toolbar = toolbar;
  }

  /**
   * Has no body here, so mHandler stays null until a concrete binding stores a handler.
   */
  public abstract void setHandler(@Nullable LanguageScreenActivity.ClickHandler handler);

  @Nullable
  public LanguageScreenActivity.ClickHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ActivityLanguageScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is null unless DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLanguageScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLanguageScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<ActivityLanguageScreenBinding>inflateInternal(inflater, AppResourceIds.layout.activity_language_screen, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLanguageScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no container layout params.
    return ViewDataBinding.<ActivityLanguageScreenBinding>inflateInternal(inflater, AppResourceIds.layout.activity_language_screen, null, false, component);
  }

  public static ActivityLanguageScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLanguageScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding class is chosen by layout id; the cast holds only for a view inflated from
    // activity_language_screen.
    return (ActivityLanguageScreenBinding)bind(component, view, AppResourceIds.layout.activity_language_screen);
  }
}
