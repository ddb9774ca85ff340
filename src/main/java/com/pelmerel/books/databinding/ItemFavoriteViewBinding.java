package com.pelmerel.books.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmerel.books.AppResourceIds;

/**
 * Typed access to the views of the item_favorite_view layout (one row of FavoriteAdapter). No variables are declared,
 * so no data is bound.
 */
public abstract class ItemFavoriteViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView fvSurahVerse;

  @NonNull
  public final TextView fvVerseNum;

  /**
   * Parameters follow alphabetical field order; the Impl picks each view from its own slot.
   */
  public ItemFavoriteViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fvSurahVerse, TextView fvVerseNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fvSurahVerse = fvSurahVerse;
    this.fvVerseNum = fvVerseNum;
  }

  @NonNull
  public static ItemFavoriteViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFavoriteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFavoriteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false (as the adapter passes) root only supplies layout params.
    return ViewDataBinding.<ItemFavoriteViewBinding>inflateInternal(inflater, AppResourceIds.layout.item_favorite_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemFavoriteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFavoriteViewBinding>inflateInternal(inflater, AppResourceIds.layout.item_favorite_view, null, false, component);
  }

  /**
   * The view must be the root of a item_favorite_view layout; the result is cast to this type.
   */
  public static ItemFavoriteViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFavoriteViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFavoriteViewBinding)bind(component, view, AppResourceIds.layout.item_favorite_view);
  }
}
