/*
 * Gives typed, non-null fields for the five views of the language_row_item layout, plus static
 * factories that either inflate that layout or attach to a root that is already inflated. Each
 * overload without a component fills in the default binding component and forwards to the fuller
 * overload, which hands the layout id to ViewDataBinding. The concrete subclass then maps the
 * views into slots and passes them to the constructor. The fields are final and set once there, so
 * they stay fixed for the binding's life.
 */
package com.pelmerel.books.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pelmerel.books.AppResourceIds;

/**
 * Base binding for language_row_item: one row of the language list. No variables; LanguageAdapter fills the views.
 */
public abstract class LanguageRowItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView flagLanguageIv;

  /**
   * A plain View, not a flag: whether the row is selected is shown through the views, not held
   * here.
   */
  @NonNull
  public final View isSelected;

  @NonNull
  public final RadioButton languageIsSelected;

  @NonNull
  public final TextView languageNameTv;

  /**
   * This LinearLayout is a child of the row, not its root; the root is a FrameLayout kept private
   * in the Impl.
   */
  @NonNull
  public final LinearLayout languageRow;

  /**
   * Views follow alphabetical field order, the order of the casts in the Impl.
   */
  public LanguageRowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView flagLanguageIv,
      View isSelected,
      RadioButton languageIsSelected,
      TextView languageNameTv,
      LinearLayout languageRow) {
    // The Impl passes 0 here, since the layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.flagLanguageIv = flagLanguageIv;
    this.isSelected = isSelected;
    this.languageIsSelected = languageIsSelected;
    this.languageNameTv = languageNameTv;
    this.languageRow = languageRow;
  }

  /**
   * Forwards to the (inflater, component) overload, which passes no parent and false, so the row
   * comes back detached.
   */
  @NonNull
  public static LanguageRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LanguageRowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LanguageRowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<LanguageRowItemBinding>inflateInternal(inflater, AppResourceIds.layout.language_row_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LanguageRowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LanguageRowItemBinding>inflateInternal(inflater, AppResourceIds.layout.language_row_item, null, false, component);
  }

  /**
   * The view must be the root of a language_row_item layout (tag "layout/language_row_item_0").
   */
  @NonNull
  public static LanguageRowItemBinding bind(@NonNull View view) {
    // Fails if the view does not carry this layout's tag.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LanguageRowItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns a general ViewDataBinding for the layout id, so it is cast down
    // to this type.
    return (LanguageRowItemBinding)bind(component, view, AppResourceIds.layout.language_row_item);
  }
}
