/*
 * Abstract base binding for verse_item_view that keeps six final view references handed in through
 * its constructor. Each static inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or bind with the verse_item_view layout id, and the short forms fill in DataBindingUtil's
 * default component. A caller either inflates a new card or binds a view already inflated from
 * this layout.
 */
package com.pelmerel.books.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmerel.books.AppResourceIds;

/**
 * Typed access to the views of the verse_item_view layout (one verse card of SurahAdapter). No
 * variables are declared, so no data is bound.
 */
public abstract class VerseItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addToFavorite;

  @NonNull
  public final TextView arabicTv;

  @NonNull
  public final TextView englishTv;

  /**
   * Typed only as View, so callers get just the base View methods unless they cast.
   */
  @NonNull
  public final View lineBreak;

  @NonNull
  public final ImageView shareVerse;

  @NonNull
  public final TextView verseNumber;

  /**
   * Views must arrive in this order; arabicTv, englishTv and verseNumber are all TextViews, and
   * addToFavorite and shareVerse are both ImageViews, so a wrong order compiles but swaps views.
   */
  public VerseItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addToFavorite, TextView arabicTv, TextView englishTv, View lineBreak,
      ImageView shareVerse, TextView verseNumber) {
    // The base class uses _localFieldCount to size its table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.addToFavorite = addToFavorite;
    this.arabicTv = arabicTv;
    this.englishTv = englishTv;
    this.lineBreak = lineBreak;
    this.shareVerse = shareVerse;
    this.verseNumber = verseNumber;
  }

  @NonNull
  public static VerseItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes to the deprecated two-argument overload, which inflates with no parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VerseItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and only fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VerseItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false (as the adapter passes) root only supplies layout params.
    return ViewDataBinding.<VerseItemViewBinding>inflateInternal(inflater, AppResourceIds.layout.verse_item_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VerseItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the inflated root gets no layout parameters from a parent.
    return ViewDataBinding.<VerseItemViewBinding>inflateInternal(inflater, AppResourceIds.layout.verse_item_view, null, false, component);
  }

  /**
   * The view must be the root of a verse_item_view layout; the result is cast to this type.
   */
  public static VerseItemViewBinding bind(@NonNull View view) {
    // Fills in the default component and defers to the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VerseItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the verse_item_view layout id resolving to a binding of this type.
    return (VerseItemViewBinding)bind(component, view, AppResourceIds.layout.verse_item_view);
  }
}
