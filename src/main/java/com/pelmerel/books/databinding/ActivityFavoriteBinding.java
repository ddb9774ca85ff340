/*
 * Gives typed access to the activity_favorite layout: a toolbar, a RecyclerView for entries, an
 * empty-state group with an image, and nested ad containers. It declares no bindable variable, so
 * callers only read the view fields. The inflate overloads go through
 * ViewDataBinding.inflateInternal with that layout id, and bind wraps an existing view.
 */
package com.pelmerel.books.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmerel.books.AppResourceIds;

public abstract class ActivityFavoriteBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adplaceholderFl;

  @NonNull
  public final LinearLayout adsLayout;

  @NonNull
  public final LinearLayout adsLl;

  @NonNull
  public final ImageView emptyFavoriteIv;

  @NonNull
  public final LinearLayout emptyFavoriteLl;

  @NonNull
  public final RecyclerView favoritesRecyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only stores the seven views the subclass located; the concrete subclass passes 0 as the local
   * field count.
   */
  public ActivityFavoriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adplaceholderFl, LinearLayout adsLayout, LinearLayout adsLl,
      ImageView emptyFavoriteIv, LinearLayout emptyFavoriteLl, RecyclerView favoritesRecyclerView,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adplaceholderFl = adplaceholderFl;
    this.adsLayout = adsLayout;
    this.adsLl = adsLl;
    this.emptyFavoriteIv = emptyFavoriteIv;
    this.emptyFavoriteLl = emptyFavoriteLl;
    this.favoritesRecyclerView = favoritesRecyclerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is null unless DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params and may be null.
    return ViewDataBinding.<ActivityFavoriteBinding>inflateInternal(inflater, AppResourceIds.layout.activity_favorite, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view has no container layout params.
    return ViewDataBinding.<ActivityFavoriteBinding>inflateInternal(inflater, AppResourceIds.layout.activity_favorite, null, false, component);
  }

  public static ActivityFavoriteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFavoriteBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding class is looked up by layout id; the cast holds only for a view inflated from
    // activity_favorite.
    return (ActivityFavoriteBinding)bind(component, view, AppResourceIds.layout.activity_favorite);
  }
}
