/*
 * Declares the binding for the surah screen. It holds seventeen non-null view fields assigned once
 * in the constructor, a mutable mHandler for the screen's click handler, and static inflate and
 * bind factories tied to the activity_surah layout. The subclass supplies setHandler, and
 * getHandler reads the field back. Factories without a component argument use DataBindingUtil's
 * default component and forward to the deprecated overloads that do the work.
 */
package com.pelmerel.books.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivitySurahBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout adplaceholderFl;
    @NonNull
    public final LinearLayout adsLayout;
    @NonNull
    public final LinearLayout adsLl;
    @NonNull
    public final SeekBar audioSeekBar;
    @NonNull
    public final LinearLayout bottomBar;
    @NonNull
    public final ProgressBar downloadProgressBar;
    @NonNull
    public final ImageView fontSizeIv;
    @NonNull
    public final LinearLayout fontSizeLl;
    @NonNull
    public final SeekBar fontSizeSeekBar;
    @NonNull
    public final TextView fontSizeTv;
    @NonNull
    public final ImageView icTopBanner;
    @NonNull
    public final ImageView nextIv;
    @NonNull
    public final ImageView playPauseIv;
    @NonNull
    public final ImageView previousIv;
    @NonNull
    public final ImageView repeatMode;
    @NonNull
    public final RecyclerView surahRecyclerView;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Protected so the subclass can write it in setHandler and read it when a click arrives; while
     * it is null, clicks reach no handler.
     */
    protected com.pelmerel.books.activities.SurahActivity.ClickHandler mHandler;

    /**
     * Views arrive as positional arguments in alphabetical field order. Six of them are
     * ImageViews, so passing two of those in swapped order would still compile but wire the wrong
     * views.
     */
    public ActivitySurahBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout adplaceholderFl, LinearLayout adsLayout, LinearLayout adsLl, SeekBar audioSeekBar
        , LinearLayout bottomBar, ProgressBar downloadProgressBar, ImageView fontSizeIv
        , LinearLayout fontSizeLl, SeekBar fontSizeSeekBar, TextView fontSizeTv, ImageView icTopBanner
        , ImageView nextIv, ImageView playPauseIv, ImageView previousIv, ImageView repeatMode
        , RecyclerView surahRecyclerView, Toolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adplaceholderFl = adplaceholderFl;
        this.adsLayout = adsLayout;
        this.adsLl = adsLl;
        this.audioSeekBar = audioSeekBar;
        this.bottomBar = bottomBar;
        this.downloadProgressBar = downloadProgressBar;
        this.fontSizeIv = fontSizeIv;
        this.fontSizeLl = fontSizeLl;
        this.fontSizeSeekBar = fontSizeSeekBar;
        this.fontSizeTv = fontSizeTv;
        this.icTopBanner = icTopBanner;
        this.nextIv = nextIv;
        this.playPauseIv = playPauseIv;
        this.previousIv = previousIv;
        this.repeatMode = repeatMode;
        this.surahRecyclerView = surahRecyclerView;
        this.toolbar = toolbar;
    }

    /**
     * The implementation stores the handler in mHandler, sets its dirty bit, notifies variable id
     * 2 and requests a rebind.
     */
    public abstract void setHandler(@Nullable com.pelmerel.books.activities.SurahActivity.ClickHandler Handler);
    @Nullable
    public com.pelmerel.books.activities.SurahActivity.ClickHandler getHandler() {
        return mHandler;
    }

    @NonNull
    public static ActivitySurahBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySurahBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySurahBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySurahBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // returned root view itself.
        return ViewDataBinding.<ActivitySurahBinding>inflateInternal(inflater, com.pelmerel.books.AppResourceIds.layout.activity_surah, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivitySurahBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySurahBinding>inflateInternal(inflater, com.pelmerel.books.AppResourceIds.layout.activity_surah, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ActivitySurahBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_surah.
        return (ActivitySurahBinding)bind(component, view, com.pelmerel.books.AppResourceIds.layout.activity_surah);
    }
}
