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
 * Base binding for custom_exit_dialog: title, message and two buttons. Nothing in the app inflates it (the exit
 * flow uses custom_exit_bottom_sheet_dialog); the binding only mirrors its views.
 */
public abstract class CustomExitDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView exitBtn;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView notNowBtn;

  @NonNull
  public final TextView title;

  /**
   * Views follow alphabetical field order, the order of the casts in the Impl.
   */
  public CustomExitDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView exitBtn,
      TextView message,
      TextView notNowBtn,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exitBtn = exitBtn;
    this.message = message;
    this.notNowBtn = notNowBtn;
    this.title = title;
  }

  @NonNull
  public static CustomExitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomExitDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomExitDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<CustomExitDialogBinding>inflateInternal(inflater, AppResourceIds.layout.custom_exit_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CustomExitDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CustomExitDialogBinding>inflateInternal(inflater, AppResourceIds.layout.custom_exit_dialog, null, false, component);
  }

  /**
   * The view must be the root of a custom_exit_dialog layout (tag "layout/custom_exit_dialog_0").
   */
  @NonNull
  public static CustomExitDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomExitDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomExitDialogBinding)bind(component, view, AppResourceIds.layout.custom_exit_dialog);
  }
}
