package com.pelmerel.books.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;
import com.pelmerel.books.AppResourceIds;

/**
 * Base binding for custom_download_dialog: message and two cards. DialogHelper shows this layout through
 * Dialog.setContentView and finds the views by id; the binding only mirrors them.
 */
public abstract class CustomDownloadDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cancelBtn;

  @NonNull
  public final MaterialCardView confirmBtn;

  @NonNull
  public final TextView confirmTV;

  /**
   * Views follow alphabetical field order, the order of the casts in the Impl.
   */
  public CustomDownloadDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cancelBtn,
      MaterialCardView confirmBtn,
      TextView confirmTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.confirmTV = confirmTV;
  }

  @NonNull
  public static CustomDownloadDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomDownloadDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomDownloadDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<CustomDownloadDialogBinding>inflateInternal(inflater, AppResourceIds.layout.custom_download_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CustomDownloadDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CustomDownloadDialogBinding>inflateInternal(inflater, AppResourceIds.layout.custom_download_dialog, null, false, component);
  }

  /**
   * The view must be the root of a custom_download_dialog layout (tag "layout/custom_download_dialog_0").
   */
  @NonNull
  public static CustomDownloadDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomDownloadDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomDownloadDialogBinding)bind(component, view, AppResourceIds.layout.custom_download_dialog);
  }
}
