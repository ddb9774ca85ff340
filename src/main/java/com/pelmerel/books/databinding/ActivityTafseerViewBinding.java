/*
 * Abstract base that keeps eight views of activity_tafseer_view and the bindable click handler,
 * and leaves setHandler to the subclass. A subclass constructor passes the views in, and each view
 * is stored once in a final field. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with the same layout id. Both bind overloads end in the base bind with that id, so each path
 * returns this type. The overloads that take no component use DataBindingUtil's default component.
 */
package com.pelmerel.books.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmerel.books.AppResourceIds;
import com.pelmerel.books.activities.TafseerViewActivity;

/**
 * Views of the activity_tafseer_view layout plus one bindable variable: the click handler whose
 * onShareClick the share button calls.
 */
public abstract class ActivityTafseerViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adplaceholderFl;

  @NonNull
  public final LinearLayout adsLayout;

  @NonNull
  public final LinearLayout adsLl;

  @NonNull
  public final TextView arabicTv;

  @NonNull
  public final ImageView shareVerse;

  @NonNull
  public final TextView tafseerTv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView verseNumber;

  /**
   * Null until setHandler is called. The click callback checks for null, so taps before then do
   * nothing.
   */
  @Bindable
  protected TafseerViewActivity.ClickHandler mHandler;

  /**
   * The parameters follow alphabetical field order, so a subclass must pass its casts in exactly
   * that order, or views land in the wrong fields.
   */
  public ActivityTafseerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adplaceholderFl, LinearLayout adsLayout, LinearLayout adsLl, TextView arabicTv,
      ImageView shareVerse, TextView tafseerTv, Toolbar toolbar, TextView verseNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adplaceholderFl = adplaceholderFl;
    this.adsLayout = adsLayout;
    this.adsLl = adsLl;
    this.arabicTv = arabicTv;
    this.shareVerse = shareVerse;
    this.tafseerTv = tafseerTv;
    this.toolbar = toolbar;
    this.verseNumber = verseNumber;
  }

  /**
   * The subclass stores the handler, marks it dirty and requests a rebind.
   */
  public abstract void setHandler(@Nullable TafseerViewActivity.ClickHandler handler);

  @Nullable
  public TafseerViewActivity.ClickHandler getHandler() {
    // Returns the handler last passed to setHandler, or null before any call.
    return mHandler;
  }

  @NonNull
  public static ActivityTafseerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTafseerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTafseerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the binding for it with the given component.
    return ViewDataBinding.<ActivityTafseerViewBinding>inflateInternal(inflater, AppResourceIds.layout.activity_tafseer_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTafseerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is not attached to a container and gets no layout parameters
    // from one.
    return ViewDataBinding.<ActivityTafseerViewBinding>inflateInternal(inflater, AppResourceIds.layout.activity_tafseer_view, null, false, component);
  }

  /**
   * The view must be the root of an activity_tafseer_view layout.
   */
  public static ActivityTafseerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTafseerViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the general binding type, and the cast relies on the layout id mapping
    // to a subclass of this class.
    return (ActivityTafseerViewBinding)bind(component, view, AppResourceIds.layout.activity_tafseer_view);
  }
}
