/*
 * Loads, shows and tears down AdMob banner, interstitial, rewarded interstitial and native ads for
 * one Activity, and forwards SDK events to AppAdListener callbacks tagged with
 * AdConstants.AD_SOURCE_GOOGLE. Each format keeps its own loaded object, loading flag, failure
 * counter and retry Job. A failed load notifies the listener and then schedules one delayed retry
 * through a GlobalScope coroutine that moves back to the main thread and is skipped while
 * mIsBreakAd is set. startAdsCall resets the counters and clears the break flag, and stopAdsCall
 * sets it and cancels pending retries. destroyAds also releases the ads and drops every listener.
 * The request entry points check ConsentHelper.canRequestAds before they build a request.
 */
package com.pelmerel.books.adHelper

import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback

import H1.g1_2
import H1.s_2

import android.annotation.SuppressLint
import android.app.Activity
import android.content.res.Resources
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.os.RemoteException
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.internal.ads.eb
import com.google.android.gms.internal.ads.we
import com.google.android.gms.internal.ads.x9
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.pelmerel.books.R
import com.pelmerel.books.helper.ConsentHelper
import com.pelmerel.books.helper.Utility
import com.pelmerel.books.listener.AppAdListener
import com.pelmerel.books.sharedPrefs.SharedPref

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * An instance is bound to the Activity it was built with and holds at most one banner view, one
 * interstitial, one rewarded interstitial, one displayed native ad and one preloaded native ad at
 * a time.
 */
class GoogleAds {
    private var mIsExitDialogNativeAd = false
    private var mAdView: AdView? = null
    /**
     * Set when a rewarded interstitial finishes loading and cleared when a load fails;
     * callRewardedAd will not start a new load while it is non-null.
     */
    var mRewardedInterstitialAd: RewardedInterstitialAd? = null
    /**
     * The native ad currently bound to mNativeAdView; populateNativeAdView reads it with !!, so it
     * must be set before that call.
     */
    private var mNativeAd: NativeAd? = null
    private var mNativeAdView: NativeAdView? = null
    /**
     * Filled by onNativeAdPreloaded and read by displayPreloadedAd; while it is non-null,
     * preloadNativeAd returns without loading another.
     */
    private var mPreloadedNativeAd: NativeAd? = null
    var mInterstitialAd: InterstitialAd? = null
    /**
     * Container used by native retries; it is captured on the first callAdvNativeAd call only.
     */
    var mNativeAdPlaceHolderFl: FrameLayout? = null
    private val mActivity: Activity
    var mRewardedAdListener: AppAdListener? = null
    var mInterstitialAdListener: AppAdListener? = null

    private var interstitialAdFailedCount: Int = 0
    private var mNativeAdListener: AppAdListener? = null
    private var mBannerAdListener: AppAdListener? = null
    /**
     * Reset to false when an interstitial load fails or throws.
     */
    var mInterstitialAdShowed = false
    /**
     * Gate read by every retry coroutine after its delay: true after stopAdsCall or destroyAds,
     * false again after startAdsCall.
     */
    var mIsBreakAd = false
    var mShowRewardedAd = false
    /**
     * Delay in milliseconds before any failed format is retried; setSplashReloadTime replaces it
     * for all formats at once.
     */
    private var mReloadTime: Long = 700
    private var mBannerAdFailCount: Int = 0
    private var mNativeAdFailCount: Int = 0
    /**
     * Stays at its initial value until the first callAdvNativeAd; after that the id, size and
     * container from that first call are reused, including by recallNativeAd.
     */
    var mNativeAdId: String = ""
    /**
     * Chooses which native layout callAdvNativeAd inflates; a value that matches none of its
     * branches inflates nothing.
     */
    var mNativeAdSize: String? = "ad_size_one_eighty"
    private var mRewardedAdFailCount: Int = 0
    private var mRewardedAdId: String = ""
    /**
     * Each retry Job is kept so stopAdsCall and destroyAds can cancel a pending delayed reload.
     */
    private var mBannerAdFailedTaskJob: Job? = null
    private var mNativeAdFailedTaskJob: Job? = null
    private var mRewardedAdFailedTaskJob: Job? = null
    private var mInterstitialAdFailedTaskJob: Job? = null
    private var mIsNativeAdLoading: Boolean = false
    private var mIsRewardedAdLoading: Boolean = false
    private var mInterstitialAdId = ""
    private var mIsInterstitialAdLoading: Boolean = false

    /**
     * Shared by every banner creation path, so all banners report to mBannerAdListener and a
     * failed banner goes to recallBannerAd after the listener has been told.
     */
    private val admobBannerAdListener: AdListener = object : AdListener() {
        override fun onAdFailedToLoad(adError: LoadAdError) {
            Log.d(LOG_TAG, "Banner Ad Failed: " + adError.message)
            mBannerAdListener?.onAdFailed(AdConstants.AD_SOURCE_GOOGLE, adError.code)
            recallBannerAd()
        }

        override fun onAdClosed() {
            Log.d(LOG_TAG, "Banner Ad Closed")
            mBannerAdListener?.onAdClosed(AdConstants.AD_SOURCE_GOOGLE)
        }

        override fun onAdLoaded() {
            Log.v(LOG_TAG, "Banner Ad Loaded")
            mBannerAdListener?.onAdLoaded(AdConstants.AD_SOURCE_GOOGLE)
        }
    }

    /**
     * Creates no banner; mAdView stays null, so a later loadBannerAd or loadCollapsibleBannerAd
     * can still create one.
     */
    constructor(activity: Activity) {
        this.mActivity = activity
    }

    /**
     * Builds a banner of the caller's size inside adPlaceHolderFl and requests it at once, but
     * only when consent allows; otherwise mAdView stays null and nothing is added to the
     * container.
     */
    constructor(
        activity: Activity, adPlaceHolderFl: FrameLayout, adSize: AdSize
    ) {
        this.mActivity = activity
        if (ConsentHelper.getInstance().canRequestAds(this.mActivity)) {
            mAdView = AdView(activity)
            mAdView?.setAdListener(admobBannerAdListener)
            mAdView?.setAdUnitId(activity.getString(R.string.admob_banner_id))
            mAdView?.setAdSize(adSize)
            adPlaceHolderFl.addView(mAdView)
            val adRequest = AdRequest.Builder().build()
            mAdView?.loadAd(adRequest)
        }
    }

    /**
     * Same as the sized banner constructor, but it attaches the banner listener before the request
     * so the first load result reaches it.
     */
    constructor(
        activity: Activity, adPlaceHolderFl: FrameLayout, adSize: AdSize, listener: AppAdListener?
    ) {
        this.mActivity = activity
        if (ConsentHelper.getInstance().canRequestAds(this.mActivity)) {
            mAdView = AdView(activity)
            mAdView?.setAdListener(admobBannerAdListener)
            mAdView?.setAdUnitId(activity.getString(R.string.admob_banner_id))
            mAdView?.setAdSize(adSize)
            adPlaceHolderFl.addView(mAdView)
            setBannerAdListener(listener)
            val adRequest = AdRequest.Builder().build()
            mAdView?.loadAd(adRequest)
        }
    }

    /**
     * Banner sized by getAdSize from the stored screen width; the listener is set before loadAd,
     * so the first result reaches it.
     */
    constructor(activity: Activity, adPlaceHolderFl: FrameLayout, listener: AppAdListener?) {
        this.mActivity = activity
        if (ConsentHelper.getInstance().canRequestAds(this.mActivity)) {
            mAdView = AdView(activity)
            mAdView?.setAdListener(admobBannerAdListener)
            mAdView?.setAdUnitId(activity.getString(R.string.admob_banner_id))
            // getAdSize returns a non-null AdSize on every path, so this !! does not throw.
            val adSize = getAdSize(activity)!!
            mAdView?.setAdSize(adSize)
            adPlaceHolderFl.addView(mAdView)
            setBannerAdListener(listener)
            val adRequest = AdRequest.Builder().build()
            mAdView?.loadAd(adRequest)
        }
    }

    /**
     * Width-derived banner without a listener; results are only logged, and failures still lead to
     * recallBannerAd.
     */
    constructor(activity: Activity, adPlaceHolderFl: FrameLayout) {
        this.mActivity = activity
        if (ConsentHelper.getInstance().canRequestAds(this.mActivity)) {
            mAdView = AdView(activity)
            mAdView?.setAdListener(admobBannerAdListener)
            mAdView?.setAdUnitId(activity.getString(R.string.admob_banner_id))
            val adSize = getAdSize(activity)!!
            mAdView?.setAdSize(adSize)
            adPlaceHolderFl.addView(mAdView)
            val adRequest = AdRequest.Builder().build()
            mAdView?.loadAd(adRequest)
        }
    }

    /**
     * Derives a banner size from the dp width that setAdSize saved under "ad_width" and from the
     * current screen height. If setAdSize has not run, the width reads as 0, the height clamps to
     * 50, and the result is AdSize(0, 50).
     */
    private fun getAdSize(activity: Activity?): AdSize? {

        val adWidth: Int = SharedPref.getInstance().getIntPref("ad_width", 0)
        var adSize = AdSize.BANNER

        // A null activity leaves context, resources and metrics null, which selects AdSize.INVALID
        // below.
        val context = activity?.applicationContext ?: activity
        val res: Resources? = context?.resources
        val display: DisplayMetrics? = res?.displayMetrics
        // orientation is null whenever the activity, the resources or the metrics are missing, so
        // the null check that follows covers all three.
        val orientation = display?.let { _ -> activity?.let { res?.configuration?.orientation } }
        if (orientation == null || display == null || res == null) {
            adSize = AdSize.INVALID
        } else {
            // Screen height in dp. Example: 2400 px at density 3.0 gives 800.
            val adHeight = Math.round(display.heightPixels / display.density)
            // Caps the banner at 90 dp or 15% of the screen height, whichever is smaller. For 800
            // dp that is min(90, 120) = 90; for 400 dp it is min(90, 60) = 60.
            val maxAdHeight = Math.min(90, Math.round(0.15f * adHeight))
            // Each width band scales a standard banner ratio (728x90, 468x60, 320x50), and two
            // bands use a fixed height. Example: width 360 falls to the last branch, 360/320*50 =
            // 56.25, which rounds to 56. Width 700 gives 700/728*90 = 86.5, which rounds to 87.
            val proportionalAdHeight: Int = if (adWidth > 655) {
                Math.round(adWidth.toFloat() / 728.0f * 90.0f)
            } else if (adWidth > 632) {
                81
            } else if (adWidth > 526) {
                Math.round(adWidth.toFloat() / 468.0f * 60.0f)
            } else if (adWidth > 432) {
                68
            } else {
                Math.round(adWidth.toFloat() / 320.0f * 50.0f)
            }

            // Clamps between 50 dp and maxAdHeight. With 56 and a cap of 90 the result is 56. If
            // the cap drops below 50 (a screen under about 333 dp tall), the 50 floor still wins.
            val clampedAdHeight = Math.max(Math.min(proportionalAdHeight, maxAdHeight), 50)

            adSize = AdSize(adWidth, clampedAdHeight)
        }
        adSize.d = true
        return adSize
    }

    /**
     * The counter is checked after the increment, so only the first failure schedules a retry. A
     * second failure brings the count to 2 and banners stop retrying until startAdsCall resets the
     * count.
     */
    private fun recallBannerAd() {
        mBannerAdFailCount++
        if (mBannerAdFailCount < 2) {
            mBannerAdFailedTaskJob =
                GlobalScope.launch(Dispatchers.Default) {
                    delay(mReloadTime)
                    withContext(Dispatchers.Main) {
                        // A retry sends a new request; callBannerAd only resumes the view.
                        if (!mIsBreakAd) {
                            mAdView?.loadAd(AdRequest.Builder().build())
                        }
                    }
                }
        }
    }

    /**
     * Allows one delayed reload per startAdsCall cycle. Example: the first failure makes the count
     * 1 and a retry runs after mReloadTime; a second failure makes it 2 and nothing more is
     * scheduled.
     */
    private fun recallInterstitialAd() {
        interstitialAdFailedCount++
        if (interstitialAdFailedCount < 2) {
            mInterstitialAdFailedTaskJob =
                GlobalScope.launch(Dispatchers.Default) {
                    delay(mReloadTime)
                    withContext(Dispatchers.Main) {
                        if (!mIsBreakAd) {
                            // Goes back through the full guard in callInterstitialAds, so the
                            // retry is dropped if the network, consent or Activity state no longer
                            // allows a load.
                            callInterstitialAds()
                        }
                    }
                }
        }
    }

    /**
     * A single delayed retry of the native ad, using the id, size and container remembered from
     * the first callAdvNativeAd.
     */
    private fun recallNativeAd() {
        mNativeAdFailCount++
        if (mNativeAdFailCount < 2) {
            mNativeAdFailedTaskJob =
                GlobalScope.launch(Dispatchers.Default) {
                    delay(mReloadTime)
                    withContext(Dispatchers.Main) {
                        if (!mIsBreakAd) {
                            // This calls the short overload, so the retry uses the default white
                            // background and the default text and button colors, not the colors
                            // passed to the call that failed.
                            callAdvNativeAd(mNativeAdId, mNativeAdSize, mNativeAdPlaceHolderFl)
                        }
                    }
                }
        }
    }

    /**
     * A single delayed retry of the rewarded ad. It passes mShowRewardedAd, so the retry shows the
     * ad on load only if the failed request asked for that.
     */
    private fun recallRewardedAd() {
        mRewardedAdFailCount++
        if (mRewardedAdFailCount < 2) {
            mRewardedAdFailedTaskJob =
                GlobalScope.launch(Dispatchers.Default) {
                    delay(mReloadTime)
                    withContext(Dispatchers.Main) {
                        if (!mIsBreakAd) {
                            callRewardedAd(mShowRewardedAd)
                        }
                    }
                }
        }
    }

    /**
     * Resolves color resources into color ints before delegating: bgColor fills the ad background,
     * dark_grey_1 colors headline and body, native_btn_color fills the button and white colors the
     * button text.
     */
    @SuppressLint("InflateParams")
    fun callAdvNativeAd(
        adId: String, size: String?, adFl: FrameLayout?, bgColor: Int = R.color.white
    ) {
        callAdvNativeAd(
            adId,
            size,
            adFl,
            androidx.core.content.ContextCompat.getColor(mActivity, bgColor),
            androidx.core.content.ContextCompat.getColor(mActivity, R.color.dark_grey_1),
            androidx.core.content.ContextCompat.getColor(mActivity, R.color.native_btn_color),
            androidx.core.content.ContextCompat.getColor(mActivity, R.color.white)
        )
    }

    /**
     * Starts an interstitial load only when no load is running, no ad is held, consent allows it,
     * the Activity is alive and the network is connected. Because it returns while an ad is still
     * held, a fresh load needs mInterstitialAd cleared first.
     */
    fun callInterstitialAds() {
        try {
            if (mIsInterstitialAdLoading || isInterstitialAdLoaded() || mInterstitialAd != null ||
                !ConsentHelper.getInstance().canRequestAds(mActivity) || mActivity.isDestroyed || !Utility.getInstance()
                    .isNetworkConnected(mActivity)
            ) {
                return
            }
            // Set before load() so a second call made while the request is in flight returns at
            // the guard.
            mIsInterstitialAdLoading = true
            val adRequest = AdRequest.Builder().build()
            InterstitialAd.load(mActivity, mInterstitialAdId, adRequest, object : InterstitialAdLoadCallback() {

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    Log.v(LOG_TAG, "Interstitial Ad Loaded")
                    // Kept in the field so showInterstitialAds and isInterstitialAdLoaded can see
                    // it.
                    mInterstitialAd = interstitialAd
                    Log.d(
                        "TAG",
                        "onAdLoaded: google ads class me interstitial is ${mInterstitialAd} "
                    )
                    Log.d(
                        "TAG",
                        "onAdLoaded: google ads class me interstitial loaded is ${isInterstitialAdLoaded()} "
                    )
                    // Cleared only after the ad is stored, so a guard check in between sees either
                    // a load in progress or a loaded ad.
                    mIsInterstitialAdLoading = false
                    val loadedInterstitialAd = mInterstitialAd
                    if (loadedInterstitialAd != null) {
                        // The callback is given this instance, so events from the shown ad can
                        // reach this object's state.
                        val contentCallback = InterstitialAdCallback(this@GoogleAds)
                        // Attach the full screen content callback to the loaded ad
                        try {
                            (loadedInterstitialAd as eb).c?.O2(s_2(contentCallback))
                        } catch (e: RemoteException) {
                            L1.g_2.i("#007 Could not call remote method.", e)
                        }
                    }
                    // The listener is told only after the callback is attached, so it can show the
                    // ad at once.
                    mInterstitialAdListener?.onAdLoaded(AdConstants.AD_SOURCE_GOOGLE)
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.d(LOG_TAG, "Interstitial Ad Failed: " + adError.message)
                    mInterstitialAd = null
                    mInterstitialAdShowed = false
                    mIsInterstitialAdLoading = false
                    // Closing the app-open flow's listener on failure lets any screen waiting on
                    // that interstitial move on instead of blocking.
                    Utility.getInstance().mAppOpenInterstitialAdListener?.onAdClosed(AdConstants.AD_SOURCE_GOOGLE)
                    mInterstitialAdListener?.onAdFailed(AdConstants.AD_SOURCE_GOOGLE, adError.code)
                    // The retry is scheduled after the listeners run, and only the first failure
                    // in a cycle actually schedules one.
                    recallInterstitialAd()
                }
            })
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)

            e.printStackTrace()
            Log.d("TAG", "callInterstitialAds: ${e.message}")
            Log.d("TAG", "callInterstitialAds: ${e.cause}")
            // A synchronous exception leaves the state as if nothing were loading, and no retry is
            // scheduled from this path.
            mInterstitialAd = null
            mInterstitialAdShowed = false
            mIsInterstitialAdLoading = false
        }
    }

    /**
     * Unlike the interstitial path, this guard checks neither the network nor whether the Activity
     * is destroyed. showAd is stored so recallRewardedAd repeats the same intent.
     */
    fun callRewardedAd(showAd: Boolean) {
        try {
            if (mIsRewardedAdLoading || isRewardedAdLoaded() || !ConsentHelper.getInstance()
                    .canRequestAds(mActivity)
            ) {
                return
            }
            mShowRewardedAd = showAd
            val adRequest = AdRequest.Builder().build()
            RewardedInterstitialAd.load(
                mActivity,
                mRewardedAdId,
                adRequest,
                object : RewardedInterstitialAdLoadCallback() {

                    override fun onAdLoaded(ad: RewardedInterstitialAd) {
                        Log.v(LOG_TAG, "Rewarded Interstitial Ad Loaded")
                        // Stored first so the showRewardedAd call below finds the ad through
                        // isRewardedAdLoaded.
                        mRewardedInterstitialAd = ad
                        mIsRewardedAdLoading = false
                        val loadedRewardedAd = mRewardedInterstitialAd
                        if (loadedRewardedAd != null) {
                            // Attach the full screen content callback to the loaded ad
                            (loadedRewardedAd as we).c.z = RewardedAdCallback(this@GoogleAds)
                        }
                        mRewardedAdListener?.onAdLoaded(AdConstants.AD_SOURCE_GOOGLE)
                        // With showAd true the ad is shown as soon as it arrives, after the
                        // listener's onAdLoaded has run.
                        if (showAd) {
                            showRewardedAd()
                        }
                    }

                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        Log.d(LOG_TAG, "Rewarded Interstitial Ad Failed: " + adError.message)
                        mRewardedInterstitialAd = null
                        mIsRewardedAdLoading = false
                        // Closes the app-open flow's listener the same way the interstitial
                        // failure path does, so a waiting screen can proceed.
                        Utility.getInstance().mAppOpenInterstitialAdListener?.onAdClosed(AdConstants.AD_SOURCE_GOOGLE)
                        mRewardedAdListener?.onAdFailed(AdConstants.AD_SOURCE_GOOGLE, adError.code)
                        recallRewardedAd()
                    }
                })
            // The flag is raised once load() has been issued; both callbacks lower it.
            mIsRewardedAdLoading = true
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
            mIsRewardedAdLoading = false
            mRewardedInterstitialAd = null
        }
    }

    /**
     * Sets mIsBreakAd first so a retry coroutine that wakes during teardown skips its reload. It
     * then releases the banner, the native ads and the native view, cancels the retries and drops
     * the listeners. The instance should not be reused afterwards, because callBannerAd and
     * startAdsCall would touch a destroyed banner.
     */
    fun destroyAds() {
        try {
            mIsBreakAd = true
            mAdView?.destroy()
            mNativeAd?.destroy()
            mPreloadedNativeAd?.destroy()
            // The native view is released separately from the NativeAd objects; a RemoteException
            // there is logged and does not stop the rest of the teardown.
            val nativeAdView = mNativeAdView
            if (nativeAdView != null) {
                val nativeAdViewDelegate = nativeAdView.A
                if (nativeAdViewDelegate != null) {
                    try {
                        nativeAdViewDelegate.b()
                    } catch (e: RemoteException) {
                        L1.g_2.e("Unable to destroy native ad view", e)
                    }
                }
            }
            mBannerAdFailedTaskJob?.cancel()
            mNativeAdFailedTaskJob?.cancel()
            mRewardedAdFailedTaskJob?.cancel()
            mInterstitialAdFailedTaskJob?.cancel()
            // Runs last, so a listener can no longer be called once teardown is done.
            unregisterAdListeners()
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)

            e.printStackTrace()
        }
    }

    /**
     * Displays a preloaded native ad in the given FrameLayout
     */

    fun displayPreloadedAd(
        nativeAdSize: String?,
        mNativeAdPlaceHolderFl: FrameLayout?,
        mBgColor: Int,
        mNativeAdTextColor: Int,
        mBtnBgColor: Int,
        mNativeAdBtnColor: Int
    ) {

        // The ad is read into a local once, so a concurrent change of the field cannot turn it
        // null between the check and its use.
        val preloadedNativeAd = mPreloadedNativeAd
        if (preloadedNativeAd == null) {
            Log.d("TAG", "displayPreloadedAd: No preloaded ad available")
            return
        }

        try {
            when (nativeAdSize) {
                "ad_size_one_eighty" -> mNativeAdView =
                    mActivity.layoutInflater.inflate(
                        R.layout.admob_native_one_eighty, null
                    ) as NativeAdView
                "ad_size_one_thirty" -> mNativeAdView =
                    mActivity.layoutInflater.inflate(
                        R.layout.admob_native_one_thirty, null
                    ) as NativeAdView
                "ad_size_ninety" -> mNativeAdView =
                    mActivity.layoutInflater.inflate(
                        R.layout.admob_native_ninety, null
                    ) as NativeAdView
                "ad_size_two_twenty" -> mNativeAdView =
                    mActivity.layoutInflater.inflate(
                        R.layout.admob_native_two_twenty, null
                    ) as NativeAdView
                "ad_size_three_thirty" -> mNativeAdView =
                    mActivity.layoutInflater.inflate(
                        R.layout.admob_native_three_thirty, null
                    ) as NativeAdView
                "ad_size_hundred" -> mNativeAdView =
                    mActivity.layoutInflater.inflate(
                        R.layout.admob_native_hundred, null
                    ) as NativeAdView
                "ad_size_fifty" -> mNativeAdView =
                    mActivity.layoutInflater.inflate(
                        R.layout.admob_native_fifty, null
                    ) as NativeAdView
                "ad_size_two_fifty" -> mNativeAdView =
                    mActivity.layoutInflater.inflate(
                        R.layout.admob_native_two_fifty, null
                    ) as NativeAdView
            }

            // If the size string matched no branch and no view was inflated earlier, mNativeAdView
            // is null here; the !! then throws and the catch only records it.
            val adParentRl = mNativeAdView!!.findViewById<RelativeLayout>(R.id.ad_parent_rl)
            val shimmerViewContainer =
                mNativeAdView!!.findViewById<ShimmerFrameLayout>(R.id.shimmer_view)

            // The layout was inflated without a parent, so the root's layout_ attributes are not
            // applied; the placeholder's own defaults size it.
            mNativeAdPlaceHolderFl?.removeAllViews()
            mNativeAdPlaceHolderFl?.addView(mNativeAdView)

            // The shimmer is started here and hidden again a few lines later, because the
            // preloaded ad is already available and populateNativeAdView runs synchronously.
            if (shimmerViewContainer.visibility == View.GONE) {
                shimmerViewContainer.visibility = View.VISIBLE
                adParentRl.visibility = View.GONE
                shimmerViewContainer.startShimmer()
            }

            // mPreloadedNativeAd is not cleared, so the same ad can be displayed again and
            // preloadNativeAd keeps returning early.
            mNativeAd = preloadedNativeAd
            populateNativeAdView(mBgColor, mNativeAdTextColor, mBtnBgColor, mNativeAdBtnColor)

            if (shimmerViewContainer.visibility == View.VISIBLE) {
                shimmerViewContainer.visibility = View.GONE
                adParentRl.visibility = View.VISIBLE
                // Stop the shimmer animation if it is running
                shimmerViewContainer.hideShimmer()
            }

            Log.v(LOG_TAG, "Preloaded Native Ad Displayed")
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            Log.e("TAG", "displayPreloadedAd: ${e.message}")
            e.printStackTrace()
        }
    }

    /**
     * Creates a banner only if none exists yet; a second call with another container does nothing.
     */
    fun loadBannerAd(adPlaceHolderFl: FrameLayout) {
        if (mAdView == null) {
            if (ConsentHelper.getInstance().canRequestAds(mActivity)) {
                mAdView = AdView(mActivity)
                mAdView?.setAdListener(admobBannerAdListener)
                mAdView?.setAdUnitId(mActivity.getString(R.string.admob_banner_id))
                val adSize = getAdSize(mActivity)!!
                mAdView?.setAdSize(adSize)
                adPlaceHolderFl.addView(mAdView)
                val adRequest = AdRequest.Builder().build()
                mAdView?.loadAd(adRequest)
            }
        }
    }

    /**
     * Same as loadBannerAd, but the request carries the AdMob network extra "collapsible" =
     * "bottom", which asks for a collapsible banner anchored at the bottom.
     */
    fun loadCollapsibleBannerAd(adPlaceHolderFl: FrameLayout) {
        if (mAdView == null) {
            if (ConsentHelper.getInstance().canRequestAds(mActivity)) {
                mAdView = AdView(mActivity)
                mAdView?.setAdListener(admobBannerAdListener)
                mAdView?.setAdUnitId(mActivity.getString(R.string.admob_banner_id))
                val adSize = getAdSize(mActivity)!!
                mAdView?.setAdSize(adSize)
                adPlaceHolderFl.addView(mAdView)
                val extras = Bundle()
                extras.putString("collapsible", "bottom")

                val adRequest = AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter::class.java, extras).build()
                mAdView?.loadAd(adRequest)
            }
        }
    }

    /**
     * Preloads a native ad without displaying it
     * Call this method to load ads ahead of time
     */
    fun preloadNativeAd(adId: String) {
        // Returns if a preloaded ad is already held or consent is missing. Unlike callAdvNativeAd,
        // it does not check or set mIsNativeAdLoading before loading.
        try {
            if (mPreloadedNativeAd != null || !ConsentHelper.getInstance()
                    .canRequestAds(mActivity)
            ) {
                Log.d(
                    "TAG",
                    "preloadNativeAd: canRequest Ad is ${
                        !ConsentHelper.getInstance().canRequestAds(mActivity)
                    } "
                )
                Log.d("TAG", "preloadNativeAd: request failed")
                return
            }

            val builder = AdLoader.Builder(mActivity, adId)
            val adOptions = VideoOptions()
            // Video in native ads starts muted, with the SDK's own controls and no
            // click-to-expand.
            adOptions.startMuted = true
            adOptions.customControlsRequested = false
            adOptions.clickToExpandRequested = false
            // Apply the native ad options to the loader
            try {
                builder.b.z3(x9(4, false, -1, false, 1, g1_2(adOptions), false, 0, 0, false, 0))
            } catch (e: RemoteException) {
                L1.g_2.h("Failed to specify native ad options", e)
            }
            // Loaded ads go to GoogleAdsBridge rather than to an inline lambda.
            // onNativeAdPreloaded in the companion is the method that stores a preloaded ad on an
            // instance.
            builder.forNativeAd(GoogleAdsBridge(this@GoogleAds))
            builder.withAdListener(
                object : AdListener() {
                    // A failed preload notifies mNativeAdListener but schedules no retry, and
                    // mPreloadedNativeAd stays null.
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        try {
                            Log.v(LOG_TAG, "Native Ad failed to preload")
                            Log.d(LOG_TAG, "Native Ad Failed: " + adError.message)
                            mIsNativeAdLoading = false
                            mNativeAdListener?.onAdFailed(AdConstants.AD_SOURCE_GOOGLE, adError.code)
                        } catch (e: Exception) {
                            FirebaseCrashlytics.getInstance().recordException(e)
                            Log.e("TAG", "preloadNativeAd: ${e.message}")
                            e.printStackTrace()
                        }
                    }
                })
            val adLoader = builder.build()
            mIsExitDialogNativeAd = true
            val adRequest = AdRequest.Builder().build()
            adLoader.loadAd(adRequest)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            Log.e("TAG", "preloadNativeAd: ${e.message}")
            e.printStackTrace()
            mIsNativeAdLoading = false
        }
    }

    /**
     * Explicit-size banner with a listener, created only when no banner exists; exceptions are
     * recorded rather than thrown to the caller.
     */
    fun loadBannerAd(
        adPlaceHolderFl: FrameLayout,
        listener: AppAdListener?,
        adSize: AdSize
    ) {
        try {
            if (mAdView == null) {
                if (ConsentHelper.getInstance().canRequestAds(mActivity)) {
                    mAdView = AdView(mActivity)
                    mAdView?.setAdListener(admobBannerAdListener)
                    mAdView?.setAdUnitId(mActivity.getString(R.string.admob_banner_id))
                    mAdView?.setAdSize(adSize)
                    adPlaceHolderFl.addView(mAdView)
                    setBannerAdListener(listener)
                    val adRequest = AdRequest.Builder().build()
                    mAdView?.loadAd(adRequest)
                }
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)

            e.printStackTrace()
        }
    }

    /**
     * Builds the native ad view for the chosen size, shows a shimmer placeholder in the container,
     * and requests one native ad whose callbacks fill or reset that view. It returns early while a
     * load is running, while an ad is already bound, or when consent is missing.
     */
    @SuppressLint("InflateParams")
    fun callAdvNativeAd(
        adId: String,
        mNativeAdSize: String?,
        mNativeAdPlaceHolderFl: FrameLayout?,
        mBgColor: Int,
        mNativeAdTextColor: Int,
        mBtnBgColor: Int,
        mNativeAdBtnColor: Int,
    ) {
        try {
            Log.d("TAG", "mIsNativeAdLoading: $mIsNativeAdLoading")
            Log.d("TAG", "isNativeAdLoaded: ${isNativeAdLoaded()}")
            Log.d(
                "TAG",
                "canRequestAds: ${ConsentHelper.getInstance().canRequestAds(mActivity)}"
            )
            if (mIsNativeAdLoading || isNativeAdLoaded() || !ConsentHelper.getInstance()
                    .canRequestAds(mActivity)
            ) {
                Log.d("TAG", "callAdvNativeAd: in google Ads class return coz cannot request ads")
                return
            }
            // Only the first call stores the id, size and container. Later calls, including
            // retries, keep using them even if they pass different values, because the rest of the
            // method reads the fields.
            if (TextUtils.isEmpty(mNativeAdId)) {
                mNativeAdId = adId
                this.mNativeAdSize = mNativeAdSize
                this.mNativeAdPlaceHolderFl = mNativeAdPlaceHolderFl
            }
            when (this.mNativeAdSize) {
                "ad_size_one_eighty" -> mNativeAdView =
                    mActivity.layoutInflater.inflate(
                        R.layout.admob_native_one_eighty, null
                    ) as NativeAdView
                "ad_size_one_thirty" -> mNativeAdView =
                    mActivity.layoutInflater.inflate(
                        R.layout.admob_native_one_thirty, null
                    ) as NativeAdView
                "ad_size_ninety" -> mNativeAdView =
                    mActivity.layoutInflater.inflate(
                        R.layout.admob_native_ninety, null
                    ) as NativeAdView
                "ad_size_two_twenty" -> mNativeAdView =
                    mActivity.layoutInflater.inflate(
                        R.layout.admob_native_two_twenty, null
                    ) as NativeAdView
                "ad_size_three_thirty" -> mNativeAdView =
                    mActivity.layoutInflater.inflate(
                        R.layout.admob_native_three_thirty, null
                    ) as NativeAdView
                "ad_size_hundred" -> mNativeAdView =
                    mActivity.layoutInflater.inflate(
                        R.layout.admob_native_hundred, null
                    ) as NativeAdView
                "ad_size_fifty" -> mNativeAdView =
                    mActivity.layoutInflater.inflate(
                        R.layout.admob_native_fifty, null
                    ) as NativeAdView
                "ad_size_two_fifty" -> mNativeAdView =
                    mActivity.layoutInflater.inflate(
                        R.layout.admob_native_two_fifty, null
                    ) as NativeAdView
            }

            val adParentRl = mNativeAdView!!.findViewById<RelativeLayout>(R.id.ad_parent_rl)
            val shimmerViewContainer =
                mNativeAdView!!.findViewById<ShimmerFrameLayout>(R.id.shimmer_view)

            // Any earlier content in the container is replaced, so the placeholder ends up holding
            // only this native view.
            mNativeAdPlaceHolderFl?.removeAllViews()
            mNativeAdPlaceHolderFl?.addView(mNativeAdView)

            if (shimmerViewContainer.visibility == View.GONE) {
                shimmerViewContainer.visibility = View.VISIBLE
                adParentRl.visibility = View.GONE
                shimmerViewContainer.startShimmer()
                Log.d("TAG", "callAdvNativeAd: in google Ads shimmer start")
            }

            // Uses mNativeAdId rather than adId, so after the first call the stored id wins.
            val builder = AdLoader.Builder(mActivity, mNativeAdId)
            val adOptions = VideoOptions()
            adOptions.startMuted = true
            adOptions.customControlsRequested = false
            adOptions.clickToExpandRequested = false
            // Apply the native ad options to the loader
            try {
                builder.b.z3(x9(4, false, -1, false, 1, g1_2(adOptions), false, 0, 0, false, 0))
            } catch (e: RemoteException) {
                L1.g_2.h("Failed to specify native ad options", e)
            }
            // The callbacks capture the shimmer and parent layout of the view inflated by this
            // call, so a result toggles that view's placeholder.
            builder.forNativeAd({ ad: NativeAd ->
                try {
                    Log.v(LOG_TAG, "Native Ad Loaded")
                    mIsNativeAdLoading = false
                    // If the Activity died while the ad loaded, the ad is destroyed and never
                    // bound to views that are gone.
                    if (mActivity.isDestroyed) {
                        ad.destroy()
                        return@forNativeAd
                    }
                    // The previous native ad is destroyed before it is replaced, so only one live
                    // NativeAd is held.
                    mNativeAd?.destroy()
                    mNativeAd = ad
                    populateNativeAdView(
                        mBgColor, mNativeAdTextColor, mBtnBgColor, mNativeAdBtnColor
                    )
                    // The placeholder is hidden only after populateNativeAdView has filled the
                    // assets, so the user never sees an empty layout.
                    if (shimmerViewContainer.visibility == View.VISIBLE) {
                        shimmerViewContainer.visibility = View.GONE
                        adParentRl.visibility = View.VISIBLE
                        // Stop the shimmer animation if it is running
                        shimmerViewContainer.hideShimmer()
                    }
                    mNativeAdListener?.onAdLoaded(AdConstants.AD_SOURCE_GOOGLE)
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    Log.e("TAG", "callAdvNativeAd: ${e.message}")
                    e.printStackTrace()
                }
            })
            builder.withAdListener(
                object : AdListener() {
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        try {
                            Log.v(LOG_TAG, "Native Ad  failed to Load")
                            Log.d(
                                LOG_TAG, "Native Ad Failed: " + adError.message
                            )
                            // On failure the shimmer is kept, or restarted if it was hidden, so
                            // the slot shows a loading state while recallNativeAd may try again.
                            mNativeAd = null
                            mIsNativeAdLoading = false
                            if (shimmerViewContainer.visibility == View.GONE) {
                                shimmerViewContainer.visibility = View.VISIBLE
                                adParentRl.visibility = View.GONE
                                shimmerViewContainer.startShimmer()
                            }
                            mNativeAdListener?.onAdFailed(AdConstants.AD_SOURCE_GOOGLE, adError.code)
                            recallNativeAd()
                        } catch (e: Exception) {
                            FirebaseCrashlytics.getInstance().recordException(e)
                            Log.e("TAG", "callAdvNativeAd: ${e.message}")
                            e.printStackTrace()
                        }
                    }
                })
            val adLoader = builder.build()
            // Raised just before loadAd so a repeat call returns at the guard; the callbacks and
            // the catch lower it.
            mIsNativeAdLoading = true
            val adRequest = AdRequest.Builder().build()
            adLoader.loadAd(adRequest)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            Log.e("TAG", "callAdvNativeAd: ${e.message}")
            e.printStackTrace()
            mNativeAd = null
            mIsNativeAdLoading = false
        }
    }

    /**
     * Resumes an existing banner and starts no new request; it does nothing when no banner was
     * created.
     */
    internal fun callBannerAd() {
        if (ConsentHelper.getInstance().canRequestAds(mActivity)) {
            mAdView?.resume()
        }
    }

    private fun pauseBannerAd() {
        mAdView?.pause()
    }

    /**
     * Binds mNativeAd's assets to the views of mNativeAdView. The parameters are background,
     * headline and body text color, button fill color and button text color, in that order.
     * Registering the asset views on NativeAdView before setNativeAd is what lets the SDK handle
     * clicks and impressions for them.
     */
    private fun populateNativeAdView(
        mParentRlBg: Int,
        mNativeAdTextColor: Int,
        mNativeAdBtnColor: Int,
        mBtnTextColor: Int,
    ) {
        val mAdParentRl = mNativeAdView!!.findViewById<RelativeLayout>(R.id.ad_parent_rl)
        mAdParentRl.setBackgroundColor(mParentRlBg)

        mNativeAdView!!.mediaView = mNativeAdView!!.findViewById(R.id.ad_media)
        mNativeAdView!!.headlineView = mNativeAdView!!.findViewById(R.id.ad_headline)
        mNativeAdView!!.bodyView = mNativeAdView!!.findViewById(R.id.ad_body)
        mNativeAdView!!.callToActionView = mNativeAdView!!.findViewById(R.id.ad_call_to_action)
        mNativeAdView!!.iconView = mNativeAdView!!.findViewById(R.id.ad_app_icon)

        // The headline is set whenever its view exists, even when the ad's headline is null. Body,
        // call to action and icon views are hidden when their asset is missing.
        if (mNativeAdView!!.headlineView != null) {
            (mNativeAdView!!.headlineView as TextView).text = mNativeAd?.headline
            (mNativeAdView!!.headlineView as TextView).setTextColor(mNativeAdTextColor)
        }
        // Media is bound only when both the view and the ad's content exist; FIT_CENTER keeps the
        // whole image visible inside the media view.
        if (mNativeAdView!!.mediaView != null && mNativeAd!!.mediaContent != null) {
            mNativeAdView!!.mediaView!!.setMediaContent(mNativeAd!!.mediaContent!!)
            mNativeAdView!!.mediaView!!.setImageScaleType(ImageView.ScaleType.FIT_CENTER)
        }

        if (mNativeAdView!!.bodyView != null) {
            if (mNativeAd!!.body == null) {
                mNativeAdView!!.bodyView!!.visibility = View.GONE
            } else {
                mNativeAdView!!.bodyView!!.visibility = View.VISIBLE
                (mNativeAdView!!.bodyView as TextView).text = mNativeAd!!.body
                (mNativeAdView!!.bodyView as TextView).setTextColor(mNativeAdTextColor)
            }
        }
        if (mNativeAdView!!.callToActionView != null) {
            if (mNativeAd!!.callToAction == null) {
                mNativeAdView!!.callToActionView!!.visibility = View.GONE
            } else {
                mNativeAdView!!.callToActionView!!.visibility = View.VISIBLE
                (mNativeAdView!!.callToActionView as Button).text = mNativeAd!!.callToAction
                (mNativeAdView!!.callToActionView as Button).setTextColor(mBtnTextColor)

                (mNativeAdView!!.callToActionView!!.background as? LayerDrawable)?.apply {
                    val gradientDrawable = getDrawable(0) as? GradientDrawable
                    gradientDrawable?.apply { setColor(mNativeAdBtnColor) }
                }
            }
        }
        if (mNativeAdView!!.iconView != null) {
            if (mNativeAd!!.icon == null) {
                mNativeAdView!!.iconView!!.visibility = View.GONE
            } else {
                (mNativeAdView!!.iconView as ImageView).setImageDrawable(
                    mNativeAd!!.icon!!.drawable
                )
                mNativeAdView!!.iconView!!.visibility = View.VISIBLE
            }
        }
        // Called last so the ad is attached after all asset views are registered and filled.
        mNativeAdView!!.setNativeAd(mNativeAd!!)
    }

    /**
     * After this, callbacks from loads or shows still in flight find no listener and reach no
     * caller.
     */
    private fun unregisterAdListeners() {
        mBannerAdListener = null
        mNativeAdListener = null
        mRewardedAdListener = null
        mInterstitialAdListener = null
    }

    /**
     * Reset to 0 by startAdsCall; a value of 2 or more means the interstitial will not retry again
     * in this cycle.
     */
    fun getInterstitialAdFailedCount(): Int {
        return interstitialAdFailedCount
    }

    /**
     * Reports only that an ad object is held, not whether it has already been shown.
     */
    fun isInterstitialAdLoaded(): Boolean {
        return mInterstitialAd != null
    }

    fun isNativeAdLoaded(): Boolean {
        return mNativeAd != null
    }

    fun isRewardedAdLoaded(): Boolean {
        return mRewardedInterstitialAd != null
    }

    fun setBannerAdListener(mBannerAdListener: AppAdListener?) {
        this.mBannerAdListener = mBannerAdListener
    }

    /**
     * callInterstitialAds reads the id when a load starts, so it must be set before that call;
     * retries reuse whatever id is set at that moment.
     */
    fun setInterstitialAdId(adId: String) {
        mInterstitialAdId = adId
    }

    fun setInterstitialAdIdListener(
        adId: String, mInterstitialAdListener: AppAdListener?
    ) {
        mInterstitialAdId = adId
        this.mInterstitialAdListener = mInterstitialAdListener
    }

    fun setInterstitialAdListener(mInterstitialAdListener: AppAdListener?) {
        this.mInterstitialAdListener = mInterstitialAdListener
    }

    fun setNativeAdListener(mNativeAdListener: AppAdListener?) {
        this.mNativeAdListener = mNativeAdListener
    }

    fun setRewardedAdId(adId: String) {
        mRewardedAdId = adId
    }

    /**
     * Sets both the unit id and the listener; they must be set before callRewardedAd, whose load
     * reads mRewardedAdId.
     */
    fun setRewardedAdIdListener(
        adId: String, mRewardedAdListener: AppAdListener?
    ) {
        this.mRewardedAdId = adId
        this.mRewardedAdListener = mRewardedAdListener
    }

    fun setRewardedAdListener(mRewardedAdListener: AppAdListener?) {
        this.mRewardedAdListener = mRewardedAdListener
    }

    /**
     * Affects all four retry paths, not only the interstitial one.
     */
    fun setSplashReloadTime() {
        mReloadTime = AdConstants.SPLASH_INTERSTITIAL_AD_RELOAD_TIME
    }

    /**
     * onOpenActivity(true) is sent before show(). Without an ad, the listener gets
     * onOpenActivity(false) and then onAdClosed, so the caller's next step runs at once; the catch
     * block does the same.
     */
    fun showInterstitialAds() {
        try {
            if (isInterstitialAdLoaded()) {
                mInterstitialAdListener?.onOpenActivity(true)
                mInterstitialAd?.show(mActivity)
            } else {
                Log.e(LOG_TAG, "No Interstitial Ad")
                mInterstitialAdListener?.onOpenActivity(false)
                mInterstitialAdListener?.onAdClosed(AdConstants.AD_SOURCE_GOOGLE)
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
            mInterstitialAdListener?.onOpenActivity(false)
            mInterstitialAdListener?.onAdClosed(AdConstants.AD_SOURCE_GOOGLE)
        }
    }

    /**
     * GoogleAdsBridge is passed as the reward callback, and onRewardEarned forwards a reward to
     * mRewardedAdListener. Without an ad only onAdClosed is sent.
     */
    fun showRewardedAd() {
        try {
            if (isRewardedAdLoaded()) {
                mRewardedInterstitialAd?.show(mActivity, GoogleAdsBridge(this@GoogleAds))
            } else {
                Log.e(LOG_TAG, "No Rewarded Ad")
                mRewardedAdListener?.onAdClosed(AdConstants.AD_SOURCE_GOOGLE)
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)

            e.printStackTrace()
            mRewardedAdListener?.onAdClosed(AdConstants.AD_SOURCE_GOOGLE)
        }
    }

    /**
     * Resets every failure counter so each format gets one retry again, and clears the break flag.
     * It only resumes an existing banner and does not reload the other formats.
     */
    fun startAdsCall() {
        try {
            mBannerAdFailCount = 0
            mNativeAdFailCount = 0
            mRewardedAdFailCount = 0
            interstitialAdFailedCount = 0
            mIsBreakAd = false

            callBannerAd()
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)

            e.printStackTrace()
        }
    }

    /**
     * Sets the break flag before cancelling the jobs, so a retry already past its delay still
     * skips its reload. Ads are paused or kept, not destroyed, so startAdsCall can resume them.
     */
    fun stopAdsCall() {
        try {
            mIsBreakAd = true
            pauseBannerAd()
            mBannerAdFailedTaskJob?.cancel()
            mNativeAdFailedTaskJob?.cancel()
            mRewardedAdFailedTaskJob?.cancel()
            mInterstitialAdFailedTaskJob?.cancel()
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
        }
    }

    companion object {
        private const val LOG_TAG = "Google_Ads"

        /**
         * Stores a preloaded native ad on the given instance and tells its native listener;
         * exceptions are recorded rather than thrown.
         */
        @JvmStatic fun onNativeAdPreloaded(ads: GoogleAds, nativeAd: NativeAd) {
            try {
                Log.v(LOG_TAG, "Native Ad Preloaded")
                ads.mPreloadedNativeAd = nativeAd
                Log.v(LOG_TAG, "preloadNativeAd is : ${nativeAd}")
                // Clears the loading flag on success, matching the reset on the preload failure
                // path.
                ads.mIsNativeAdLoading = false
                ads.mNativeAdListener?.onAdLoaded(AdConstants.AD_SOURCE_GOOGLE)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                Log.e("TAG", "preloadNativeAd: ${e.message}")
                e.printStackTrace()
            }
        }

        /**
         * Forwards a reward to the instance's rewarded listener, if one is still registered.
         */
        @JvmStatic fun onRewardEarned(ads: GoogleAds, rewardItem: RewardItem) {

            ads.mRewardedAdListener?.onEarnedReward(AdConstants.AD_SOURCE_GOOGLE, rewardItem)
        }

        /**
         * Computes the window width in dp and saves it under "ad_width" for getAdSize. Example:
         * 1080 px at density 2.75 gives 392.7, stored as 392. It must run before any banner is
         * sized from the stored width.
         */
        fun setAdSize(activity: Activity) {
            val display = activity.windowManager.defaultDisplay
            val outMetrics = DisplayMetrics()
            display.getMetrics(outMetrics)
            val widthPixels = outMetrics.widthPixels

            val density = outMetrics.density

            // toInt truncates toward zero, so fractional dp are dropped rather than rounded.
            val adWidth = (widthPixels / density).toInt()

            SharedPref.getInstance().savePref("ad_width", adWidth)
        }
    }
}
