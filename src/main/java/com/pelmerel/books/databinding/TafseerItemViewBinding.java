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
 * Typed access to the views of the tafseer_item_view layout (one row of TafseerAdapter). No variables are declared,
 * so no data is bound.
 */
public abstract class TafseerItemViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tafseerAyahs;

  @NonNull
  public final TextView tafseerId;

  /**
   * Parameters follow alphabetical field order; the Impl picks each view from its own slot.
   */
  public TafseerItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tafseerAyahs, TextView tafseerId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tafseerAyahs = tafseerAyahs;
    this.tafseerId = tafseerId;
  }

  @NonNull
  public static TafseerItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TafseerItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TafseerItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false (as the adapter passes) root only supplies layout params.
    return ViewDataBinding.<TafseerItemViewBinding>inflateInternal(inflater, AppResourceIds.layout.tafseer_item_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TafseerItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TafseerItemViewBinding>inflateInternal(inflater, AppResourceIds.layout.tafseer_item_view, null, false, component);
  }

  /**
   * The view must be the root of a tafseer_item_view layout; the result is cast to this type.
   */
  public static TafseerItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TafseerItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (TafseerItemViewBinding)bind(component, view, AppResourceIds.layout.tafseer_item_view);
  }
}
