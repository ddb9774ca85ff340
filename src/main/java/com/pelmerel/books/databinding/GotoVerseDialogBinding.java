package com.pelmerel.books.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;
import com.pelmerel.books.AppResourceIds;

/**
 * Base binding for goto_verse_dialog: verse number field, its clear icon and two cards. DialogHelper shows it
 * through Dialog.setContentView and finds the views by id; the binding only mirrors them.
 */
public abstract class GotoVerseDialogBinding extends ViewDataBinding {
  @NonNull
  public final EditText ayahNo;

  @NonNull
  public final MaterialCardView cancelBtn;

  @NonNull
  public final ImageView clearTextIv;

  @NonNull
  public final MaterialCardView gotoBtn;

  /**
   * Views follow alphabetical field order, the order of the casts in the Impl.
   */
  public GotoVerseDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText ayahNo,
      MaterialCardView cancelBtn,
      ImageView clearTextIv,
      MaterialCardView gotoBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ayahNo = ayahNo;
    this.cancelBtn = cancelBtn;
    this.clearTextIv = clearTextIv;
    this.gotoBtn = gotoBtn;
  }

  @NonNull
  public static GotoVerseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GotoVerseDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GotoVerseDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<GotoVerseDialogBinding>inflateInternal(inflater, AppResourceIds.layout.goto_verse_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GotoVerseDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<GotoVerseDialogBinding>inflateInternal(inflater, AppResourceIds.layout.goto_verse_dialog, null, false, component);
  }

  /**
   * The view must be the root of a goto_verse_dialog layout (tag "layout/goto_verse_dialog_0").
   */
  @NonNull
  public static GotoVerseDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GotoVerseDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (GotoVerseDialogBinding)bind(component, view, AppResourceIds.layout.goto_verse_dialog);
  }
}
