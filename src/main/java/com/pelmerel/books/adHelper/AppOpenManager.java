/*
 * Loads and shows AdMob app-open ads when the app process returns to the foreground. The
 * constructor builds a load callback, a full-screen callback and a listener, then registers as a
 * process lifecycle observer, hands the listener to Utility and starts the first load. A
 * successful load stores the ad and attaches the full-screen callback. ON_START shows the stored
 * ad unless the current activity is excluded, and dismissal clears the ad and loads the next one.
 * mAppOpenAd and mIsAdShowing are the shared state read by every path, and removeObserver undoes
 * the constructor's registrations.
 */
package com.pelmerel.books.adHelper;

import android.app.Activity;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.internal.ads.M6;
import com.pelmerel.books.Global;
import com.pelmerel.books.R;
import com.pelmerel.books.helper.LifecycleHandler;
import com.pelmerel.books.helper.RemoteConfig;
import com.pelmerel.books.helper.Utility;
import com.pelmerel.books.listener.AppAdListener;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AppOpenManager implements LifecycleObserver {
    public static final Companion Companion = new Companion(null);
    private static final String LOG_TAG = "AppOpenManager";

    private final Global mGlobal;

    /**
     * Null means no ad is loaded. The load callback sets it, and a failed show or a dismissal
     * clears it, which is what lets fetchAd load again.
     */
    private AppOpenAd mAppOpenAd;
    /**
     * True while an ad is on screen. The full-screen callback and the listener handed to Utility
     * both write it, and showAdIfAvailable refuses to show while it is set.
     */
    private boolean mIsAdShowing;

    private final FullScreenContentCallback fullScreenContentCallback;

    private final AppAdListener appOpenInterstitialAdListener;

    private final AppOpenAd.AppOpenAdLoadCallback appOpenAdLoadCallback;

    public AppOpenManager(Global mGlobal) {
        Intrinsics.checkNotNullParameter(mGlobal, "mGlobal");
        this.mGlobal = mGlobal;
        this.appOpenAdLoadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd appOpenAd) {
                Intrinsics.checkNotNullParameter(appOpenAd, "appOpenAd");
                AppOpenManager.this.setMAppOpenAd(appOpenAd);
                AppOpenAd mAppOpenAd = AppOpenManager.this.getMAppOpenAd();
                Intrinsics.checkNotNull(mAppOpenAd);
                // Attach the full-screen callback to the loaded ad
                ((M6) mAppOpenAd).b.z = AppOpenManager.this.fullScreenContentCallback;
                Log.d("StartActivity", "onAdLoaded: " + AppOpenManager.this.getMAppOpenAd());
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
                // No retry happens here. The next load starts when showAdIfAvailable runs again on
                // a later ON_START and finds no ad.
                AppOpenManager.this.mIsAdShowing = false;
                Log.d("StartActivity", "onAdFailedToLoad: " + loadAdError.getMessage());
            }
        };
        this.fullScreenContentCallback = new FullScreenContentCallback() {
            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                Intrinsics.checkNotNullParameter(adError, "adError");
                // Dropping the ad is required, because fetchAd returns early while an ad is held.
                AppOpenManager.this.setMAppOpenAd(null);
                AppOpenManager.this.mIsAdShowing = false;
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                // External listeners are told of the close before the ad is cleared and a new one
                // requested.
                if (Utility.Companion.getInstance().getMAppOpenAdListener() != null) {
                    AppAdListener mAppOpenAdListener = Utility.Companion.getInstance().getMAppOpenAdListener();
                    Intrinsics.checkNotNull(mAppOpenAdListener);
                    mAppOpenAdListener.onAdClosed(AdConstants.AD_SOURCE_GOOGLE);
                }
                AppOpenManager.this.setMAppOpenAd(null);
                AppOpenManager.this.mIsAdShowing = false;
                // Preloads the next ad. The ad unit is chosen from whichever activity is current
                // at this moment.
                AppOpenManager.this.fetchAd();
            }

            @Override
            public void onAdShowedFullScreenContent() {
                AppOpenManager.this.mIsAdShowing = true;

                if (Utility.Companion.getInstance().getMAppOpenAdListener() != null) {
                    AppAdListener mAppOpenAdListener = Utility.Companion.getInstance().getMAppOpenAdListener();
                    Intrinsics.checkNotNull(mAppOpenAdListener);
                    mAppOpenAdListener.onAdShowed(AdConstants.AD_SOURCE_GOOGLE);
                }
            }
        };
        // Lets code outside this class report app-open shows and closes through Utility. Only
        // onAdShowed and onAdClosed touch mIsAdShowing; the other methods defer to the interface
        // defaults.
        this.appOpenInterstitialAdListener = new AppAdListener() {
            @Override
            public void onEarnedReward(int adType, RewardItem earnedReward) {
                AppAdListener.DefaultImpls.onEarnedReward(this, adType, earnedReward);
            }

            @Override
            public void onAdClosed(int adType) {
                AppOpenManager.this.mIsAdShowing = false;
            }

            @Override
            public void onAdFailed(int adType, int errorCode) {
                AppAdListener.DefaultImpls.onAdFailed(this, adType, errorCode);
            }

            @Override
            public void onAdLoaded(int adType) {
                AppAdListener.DefaultImpls.onAdLoaded(this, adType);
            }

            @Override
            public void onAdShowed(int adType) {
                AppOpenManager.this.mIsAdShowing = true;
            }

            @Override
            public void onOpenActivity(boolean isReturning) {
                AppAdListener.DefaultImpls.onOpenActivity(this, isReturning);
            }
        };
        // Registering the observer, the listener and then the first fetch means the very first
        // ON_START may find no ad yet, so it only triggers another fetch attempt.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        Utility.Companion.getInstance().appOpenInterstitialAdListener(this.appOpenInterstitialAdListener);
        fetchAd();
    }

    public final AppOpenAd getMAppOpenAd() {
        return this.mAppOpenAd;
    }

    public final void setMAppOpenAd(AppOpenAd appOpenAd) {
        this.mAppOpenAd = appOpenAd;
    }

    /**
     * Request an ad.
     */
    public final void fetchAd() {
        // At most one ad is held at a time, so nothing is requested while one is stored.
        if (isAdAvailable()) {
            return;
        }
        String adUnitId = null;
        if (!isAdAvailable()) {
            // The splash unit is used only when the splash flag is on and the current activity's
            // simple name is StartActivity. Otherwise the regular unit is used when its flag is on
            // and the activity is anything else, including no activity at all. If neither case
            // matches, adUnitId stays null and nothing loads.
            if (RemoteConfig.Companion.getMIsSplashAppOpenActivated()) {
                Activity currentActivity = LifecycleHandler.Companion.getCurrentActivity();
                if (Intrinsics.areEqual(currentActivity != null ? currentActivity.getClass().getSimpleName() : null, "StartActivity")) {
                    adUnitId = Global.Companion.getApplicationContext().getString(R.string.admob_splash_app_open_id);
                }
            }
            if (adUnitId == null && RemoteConfig.Companion.getMIsAppOpenActivated()) {
                Activity currentActivity = LifecycleHandler.Companion.getCurrentActivity();
                if (!Intrinsics.areEqual(currentActivity != null ? currentActivity.getClass().getSimpleName() : null, "StartActivity")) {
                    adUnitId = Global.Companion.getApplicationContext().getString(R.string.admob_app_open_id);
                }
            }
        }
        if (adUnitId != null) {
            AdRequest request = new AdRequest.Builder().build();
            Log.d("StartActivity", "fetchAd: is called ");
            // Loads with the application as context; the result arrives in appOpenAdLoadCallback.
            AppOpenAd.load(this.mGlobal, adUnitId, request, this.appOpenAdLoadCallback);
        }
    }

    /**
     * Whether an app open ad is currently loaded.
     */
    public final boolean isAdAvailable() {
        return this.mAppOpenAd != null;
    }

    //  When the method annotated with ON_START is called, the LifecycleOwner's state is guaranteed to be at least STARTED.

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onStart() {
        // Shows an ad only when a current activity exists, it is not StartActivity,
        // InAppPurchaseActivity or PermissionsActivity, and the app-open flag is on.
        if (LifecycleHandler.Companion.getCurrentActivity() != null && !Intrinsics.areEqual(LifecycleHandler.Companion.getCurrentActivity().getClass().getSimpleName(), "StartActivity") && !Intrinsics.areEqual(LifecycleHandler.Companion.getCurrentActivity().getClass().getSimpleName(), "InAppPurchaseActivity") && !Intrinsics.areEqual(LifecycleHandler.Companion.getCurrentActivity().getClass().getSimpleName(), "PermissionsActivity") && RemoteConfig.Companion.getMIsAppOpenActivated()) {
            showAdIfAvailable();
        }
    }

    /**
     * Undoes the constructor's registrations. Any ad already loaded stays in mAppOpenAd.
     */
    public final void removeObserver() {
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(this);
        Utility.Companion.getInstance().removeAppOpenInterstitialAdListener();
    }

    /**
     * Shows the ad if one isn't already showing.
     */
    public final void showAdIfAvailable() {
        // When nothing can be shown it still calls fetchAd, which does nothing while an ad is
        // held, such as during a show.
        if (this.mIsAdShowing || !isAdAvailable()) {
            Log.d(LOG_TAG, "Can not show ad.");
            fetchAd();
            return;
        }
        Log.d(LOG_TAG, "Will show ad.");
        Log.d(LOG_TAG, "current activity is " + LifecycleHandler.Companion.getCurrentActivity());
        // With no current activity or in SurahActivity the ad is kept unshown for a later attempt;
        // show requires an activity to host it.
        if (LifecycleHandler.Companion.getCurrentActivity() != null && !Intrinsics.areEqual(LifecycleHandler.Companion.getCurrentActivity().getClass().getSimpleName(), "SurahActivity")) {
            AppOpenAd appOpenAd = this.mAppOpenAd;
            Intrinsics.checkNotNull(appOpenAd);
            appOpenAd.show(LifecycleHandler.Companion.getCurrentActivity());
        }
    }

    /**
     * Has no members of its own. The public constructor taking a DefaultConstructorMarker
     * delegates to the private one and is used to create the static Companion field.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

}
