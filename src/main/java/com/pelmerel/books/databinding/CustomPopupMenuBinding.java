package com.pelmerel.books.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pelmerel.books.AppResourceIds;

/**
 * Base binding for custom_popup_menu: the home screen's menu. Each row is a click binding to one
 * MainActivity.MenuClickHandler method.
 */
public abstract class CustomPopupMenuBinding extends ViewDataBinding {
  @NonNull
  public final TextView aboutUs;

  @NonNull
  public final TextView appLang;

  @NonNull
  public final LinearLayout consentManagementLl;

  @NonNull
  public final LinearLayout dailyNotifLl;

  @NonNull
  public final LinearLayout moreAppsLl;

  @NonNull
  public final LinearLayout privacyPolicyLl;

  @NonNull
  public final TextView rateTv;

  @NonNull
  public final TextView shareApp;

  /**
   * Null until setClickHandler is called. Clicks read it when they happen.
   */
  @Bindable
  protected com.pelmerel.books.activities.MainActivity.MenuClickHandler mClickHandler;

  /**
   * Views follow alphabetical field order, the order of the casts in the Impl.
   */
  public CustomPopupMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aboutUs,
      TextView appLang,
      LinearLayout consentManagementLl,
      LinearLayout dailyNotifLl,
      LinearLayout moreAppsLl,
      LinearLayout privacyPolicyLl,
      TextView rateTv,
      TextView shareApp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutUs = aboutUs;
    this.appLang = appLang;
    this.consentManagementLl = consentManagementLl;
    this.dailyNotifLl = dailyNotifLl;
    this.moreAppsLl = moreAppsLl;
    this.privacyPolicyLl = privacyPolicyLl;
    this.rateTv = rateTv;
    this.shareApp = shareApp;
  }

  /**
   * Stores the handler the click bindings call into; null clears it.
   */
  public abstract void setClickHandler(@Nullable com.pelmerel.books.activities.MainActivity.MenuClickHandler clickHandler);

  @Nullable
  public com.pelmerel.books.activities.MainActivity.MenuClickHandler getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static CustomPopupMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomPopupMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomPopupMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<CustomPopupMenuBinding>inflateInternal(inflater, AppResourceIds.layout.custom_popup_menu, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CustomPopupMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CustomPopupMenuBinding>inflateInternal(inflater, AppResourceIds.layout.custom_popup_menu, null, false, component);
  }

  /**
   * The view must be the root of a custom_popup_menu layout (tag "layout/custom_popup_menu_0").
   */
  @NonNull
  public static CustomPopupMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomPopupMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomPopupMenuBinding)bind(component, view, AppResourceIds.layout.custom_popup_menu);
  }
}
