/*
 * Gives typed access to the views of the activity_allah_name layout and carries one bindable
 * variable, a click handler from AllahNamesScreen. The fields cover name and verse text views, a
 * scroll view, media control icons, favourite and share icons, and ad containers. Every inflate
 * overload reaches ViewDataBinding.inflateInternal with that layout id, and bind wraps an existing
 * view. setHandler is abstract, so a concrete subclass stores the handler and schedules the
 * rebind.
 */
package com.pelmerel.books.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.pelmerel.books.AppResourceIds;
import com.pelmerel.books.activities.AllahNamesScreen;

public abstract class ActivityAllahNameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addToFavorite;

  @NonNull
  public final FrameLayout adplaceholderFl;

  @NonNull
  public final LinearLayout adsLayout;

  @NonNull
  public final LinearLayout adsLl;

  @NonNull
  public final TextView allahNameArabicTv;

  @NonNull
  public final ConstraintLayout allahNamesCl;

  @NonNull
  public final TextView arabicTv;

  @NonNull
  public final ScrollView ayahQursiSv;

  @NonNull
  public final ImageView bannerTopIv;

  @NonNull
  public final TextView engTv;

  @NonNull
  public final TextView englishTv;

  @NonNull
  public final View lineBreak;

  @NonNull
  public final ImageView playPauseIv;

  @NonNull
  public final ImageView resetMediaPlayer;

  @NonNull
  public final ImageView shareVerse;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialCardView topMc;

  @NonNull
  public final TextView transliterationTv;

  @NonNull
  public final TextView urduTv;

  @NonNull
  public final TextView verseNumber;

  /**
   * The concrete binding reads this on each click rather than copying it into listeners, so a
   * handler replaced through setHandler takes effect for later clicks. A null handler makes those
   * clicks do nothing.
   */
  @Bindable
  protected AllahNamesScreen.ClickHandler mHandler;

  /**
   * Stores the twenty views handed in by the subclass and looks none of them up here; the
   * parameter order must match the subclass's call.
   */
  public ActivityAllahNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addToFavorite, FrameLayout adplaceholderFl, LinearLayout adsLayout,
      LinearLayout adsLl, TextView allahNameArabicTv, ConstraintLayout allahNamesCl,
      TextView arabicTv, ScrollView ayahQursiSv, ImageView bannerTopIv, TextView engTv,
      TextView englishTv, View lineBreak, ImageView playPauseIv, ImageView resetMediaPlayer,
      ImageView shareVerse, Toolbar toolbar, MaterialCardView topMc, TextView transliterationTv,
      TextView urduTv, TextView verseNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToFavorite = addToFavorite;
    this.adplaceholderFl = adplaceholderFl;
    this.adsLayout = adsLayout;
    this.adsLl = adsLl;
    this.allahNameArabicTv = allahNameArabicTv;
    this.allahNamesCl = allahNamesCl;
    this.arabicTv = arabicTv;
    this.ayahQursiSv = ayahQursiSv;
    this.bannerTopIv = bannerTopIv;
    this.engTv = engTv;
    this.englishTv = englishTv;
    this.lineBreak = lineBreak;
    this.playPauseIv = playPauseIv;
    this.resetMediaPlayer = resetMediaPlayer;
    this.shareVerse = shareVerse;
    this.toolbar = toolbar;
    this.topMc = topMc;
    this.transliterationTv = transliterationTv;
    this.urduTv = urduTv;
    this.verseNumber = verseNumber;
  }

  /**
   * The concrete version stores the handler in mHandler, sets a dirty flag, notifies property id 2
   * and requests a rebind.
   */
  public abstract void setHandler(@Nullable AllahNamesScreen.ClickHandler handler);

  @Nullable
  public AllahNamesScreen.ClickHandler getHandler() {
    // Returns what setHandler last stored, or null before any call.
    return mHandler;
  }

  @NonNull
  public static ActivityAllahNameBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is null unless DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAllahNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllahNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the inflated tree.
    return ViewDataBinding.<ActivityAllahNameBinding>inflateInternal(inflater, AppResourceIds.layout.activity_allah_name, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAllahNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no container layout params.
    return ViewDataBinding.<ActivityAllahNameBinding>inflateInternal(inflater, AppResourceIds.layout.activity_allah_name, null, false, component);
  }

  public static ActivityAllahNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAllahNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding class is chosen by the layout id; the cast holds only for a view inflated from
    // activity_allah_name.
    return (ActivityAllahNameBinding)bind(component, view, AppResourceIds.layout.activity_allah_name);
  }
}
