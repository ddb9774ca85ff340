package com.pelmerel.books.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pelmerel.books.AppResourceIds;

/**
 * Base binding for fragment_splash: the start button (a click binding), the loading indicator and the ad area.
 */
public abstract class FragmentSplashBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adplaceholderFl;

  @NonNull
  public final LinearLayout adsLayout;

  @NonNull
  public final ProgressBar loadingAnim;

  @NonNull
  public final Button startBtn;

  /**
   * Null until setHandler is called. Clicks read it when they happen.
   */
  @Bindable
  protected com.pelmerel.books.fragments.SplashFragment.ClickHandler mHandler;

  /**
   * Views follow alphabetical field order, the order of the casts in the Impl.
   */
  public FragmentSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adplaceholderFl,
      LinearLayout adsLayout,
      ProgressBar loadingAnim,
      Button startBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adplaceholderFl = adplaceholderFl;
    this.adsLayout = adsLayout;
    this.loadingAnim = loadingAnim;
    this.startBtn = startBtn;
  }

  /**
   * Stores the handler the click bindings call into; null clears it.
   */
  public abstract void setHandler(@Nullable com.pelmerel.books.fragments.SplashFragment.ClickHandler handler);

  @Nullable
  public com.pelmerel.books.fragments.SplashFragment.ClickHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentSplashBinding>inflateInternal(inflater, AppResourceIds.layout.fragment_splash, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSplashBinding>inflateInternal(inflater, AppResourceIds.layout.fragment_splash, null, false, component);
  }

  /**
   * The view must be the root of a fragment_splash layout (tag "layout/fragment_splash_0").
   */
  @NonNull
  public static FragmentSplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSplashBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSplashBinding)bind(component, view, AppResourceIds.layout.fragment_splash);
  }
}
