package com.pelmerel.books.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;
import com.pelmerel.books.AppResourceIds;

/**
 * Base binding for custom_rate_us_dialog: feedback text, rating bar and two cards, the views that
 * DialogHelper.showCustomRatingDialog looks up by the ids it is given.
 */
public abstract class CustomRateUsDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView message;

  @NonNull
  public final MaterialCardView notNowBtn;

  @NonNull
  public final MaterialCardView rateNow;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  /**
   * Views follow alphabetical field order, the order of the casts in the Impl.
   */
  public CustomRateUsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView message,
      MaterialCardView notNowBtn,
      MaterialCardView rateNow,
      AppCompatRatingBar ratingBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.message = message;
    this.notNowBtn = notNowBtn;
    this.rateNow = rateNow;
    this.ratingBar = ratingBar;
  }

  @NonNull
  public static CustomRateUsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomRateUsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomRateUsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<CustomRateUsDialogBinding>inflateInternal(inflater, AppResourceIds.layout.custom_rate_us_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CustomRateUsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CustomRateUsDialogBinding>inflateInternal(inflater, AppResourceIds.layout.custom_rate_us_dialog, null, false, component);
  }

  /**
   * The view must be the root of a custom_rate_us_dialog layout (tag "layout/custom_rate_us_dialog_0").
   */
  @NonNull
  public static CustomRateUsDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomRateUsDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomRateUsDialogBinding)bind(component, view, AppResourceIds.layout.custom_rate_us_dialog);
  }
}
