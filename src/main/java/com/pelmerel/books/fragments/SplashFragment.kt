/*
 * Runs a splash screen that waits for the purchase check, consent and remote config before loading
 * ads, and then moves the user on. onViewCreated calls initData and initViews, which register
 * listeners and create or tear down the ad helper. The in-app listener then marks the check done
 * and stores that the app has been used; on a first launch it shows the start button, and on later
 * launches it starts loading ads and polling. checkTasks polls until an ad is ready or a time
 * limit passes, and then hands control to startMainActivity, which moves StartActivity to its next
 * fragment or opens MainActivity.
 */
package com.pelmerel.books.fragments

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.pelmerel.books.AppResourceIds
import com.pelmerel.books.Global
import com.pelmerel.books.activities.MainActivity
import com.pelmerel.books.activities.StartActivity
import com.pelmerel.books.adHelper.AdConstants
import com.pelmerel.books.adHelper.GoogleAds
import com.pelmerel.books.databinding.FragmentSplashBinding
import com.pelmerel.books.helper.ConsentHelper
import com.pelmerel.books.helper.DialogHelper
import com.pelmerel.books.helper.InAppHelper
import com.pelmerel.books.helper.RemoteConfig
import com.pelmerel.books.helper.Utility
import com.pelmerel.books.listener.AdConsentListener
import com.pelmerel.books.listener.AppAdListener
import com.pelmerel.books.sharedPrefs.SharedPref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private const val TAG = "SplashFragment"

class SplashFragment : BaseFragment(AppResourceIds.layout.fragment_splash) {
    lateinit var mFragmentBinding: FragmentSplashBinding
    /**
     * Used as the first delay passed to checkTasks and then as the elapsed-time counter that
     * polling adds to. checkAds sets it to 5000 when ads are on and 2000 when they are removed.
     */
    var mTimePassed: Long = 5000
    /**
     * Read once in initData from the stored preference, so it picks which branch every method
     * takes for the whole life of this fragment.
     */
    var isFirstLaunch: Boolean = true
    /**
     * Holds the pending polling coroutine so that a new checkTasks call can cancel it and only one
     * timer runs at a time.
     */
    private var mCheckTaskJob: Job? = null
    /**
     * Ends polling early once it is true. The interstitial listener sets it when an ad loads, and
     * checkAds sets it when ads are removed.
     */
    var mAdInitialize: Boolean = false
    /**
     * Set once an app open ad has shown, so that the onResume after the ad closes does not restart
     * loading and polling.
     */
    private var mIsMovingToNext: Boolean = false
    /**
     * Gate in loadAd: no ads are requested until remote config has finished fetching.
     */
    private var mLoadAds: Boolean = false
    /**
     * Gate in onResume: loading and polling only resume after one of the in-app callbacks has run.
     */
    private var mInAppCheckCompleted: Boolean = false
    private val appOpenAdListener = object : AppAdListener {
        override fun onAdClosed(adType: Int) {
            super.onAdClosed(adType)
            // Closing the app open ad is what moves a first-launch user past this screen.
            startMainActivity(false)
        }

        override fun onAdShowed(adType: Int) {
            super.onAdShowed(adType)
            mIsMovingToNext = true
        }
    }
    private val interstitialAdListener: AppAdListener = object : AppAdListener {
        override fun onAdLoaded(adType: Int) {
            Log.d(TAG, "Interstitial onAdLoaded: $adType ")
            mAdInitialize = true
            // If an interstitial loads while the spinner is still up, the start button appears at
            // once instead of after polling ends. This applies only on later launches, because the
            // spinner is visible only then.
            if (mFragmentBinding.loadingAnim.isVisible) {
                mFragmentBinding.loadingAnim.isVisible = false
                mFragmentBinding.startBtn.isVisible = true
            }
        }
    }

    private val remoteConfigListener = object : RemoteConfig.iRemoteFetch {
        override fun onCompleteListener() {
            mLoadAds = true
            // The fetch callback is switched to the main thread because loadAd touches views.
            lifecycleScope.launch(Dispatchers.Main) { loadAd() }
        }
    }
    private val mInAppListener: InAppHelper.InAppListener = object : InAppHelper.InAppListener {
        // Both callbacks set the completion flag before checkAds, so a later onResume can continue
        // the flow.
        override fun removePurchase() {
            mInAppCheckCompleted = true
            checkAds()
            SharedPref.getInstance().savePref("first_time_app_usage", false)
            // Consent is only asked for when it is required and the network is up. Otherwise the
            // flow runs straight through the else branch.
            if (ConsentHelper.getInstance().isConsentRequired(requireContext()) && Utility.getInstance().isNetworkConnected(
                    requireContext()
                )) {
                ConsentHelper.getInstance().initializeGDRP(requireActivity(), object : AdConsentListener {
                    override fun onCompleteListener() {
                        DialogHelper.getInstance().dismissDialog()
                        // On a later launch, loading waits until consent has finished. On a first
                        // launch, ads load only after the start button is pressed.
                        if (!isFirstLaunch) {
                            loadAd()
                            checkTasks(mTimePassed)
                        }
                        handleAnimState()
                    }

                    override fun onLoadConsentListener() {
                        DialogHelper.getInstance()
                            .showCustomProgressDialog(requireActivity(), getString(AppResourceIds.string.checking_consent))
                    }
                })
            } else {
                handleAnimState()
                if (!isFirstLaunch) {
                    loadAd()
                    checkTasks(mTimePassed)
                }
            }
        }

        override fun savePurchase() {
            mInAppCheckCompleted = true
            checkAds()
            SharedPref.getInstance().savePref("first_time_app_usage", false)
            handleAnimState()
            // Unlike removePurchase, no loadAd call is made here. checkAds has already set
            // mAdInitialize and a 2000 ms delay, so polling ends after that delay.
            if (!isFirstLaunch) {
                checkTasks(mTimePassed)
            }
        }
    }

    /**
     * Each call replaces any running job. Example with ads on: the first delay is 5000 ms, then
     * five 1000 ms ticks raise mTimePassed from 5000 to 10000, so the flow moves on at most 10 s
     * after the first call. mTimePassed is not reset afterwards.
     */
    fun checkTasks(time: Long) {
        mCheckTaskJob?.cancel()
        mCheckTaskJob = lifecycleScope.launch(Dispatchers.Default) {
            delay(time)
            withContext(Dispatchers.Main) {
                // Re-check every second until an ad is ready or 10 seconds have passed
                if (isFirstLaunch) {
                    // On a first launch, an app open ad that is already available ends the
                    // waiting.
                    val skipTimeCheck = mGoogleAds != null && (activity?.application as Global).isAppOpenAdAvailable
                    if (!skipTimeCheck && mTimePassed < 10000 && !mAdInitialize) {
                        mTimePassed += 1000
                        checkTasks(1000)
                    } else {
                        // Ad-free users and users without the remote switch go straight on.
                        // Otherwise the app open ad is shown, and its close callback does the
                        // hand-off.
                        if (!SharedPref.getInstance().getBooleanPref("is_ad_removed", false)) {
                            if (RemoteConfig.mIsSplashAppOpenActivated) {
                                if ((activity?.application as Global).isAppOpenAdAvailable) {
                                    Log.d(TAG, "App Open Show Call ")
                                    (activity?.application as Global).showAppOpenAd()
                                } else {
                                    startMainActivity(false)
                                }
                            } else {
                                startMainActivity(false)
                            }
                        } else {
                            startMainActivity(false)
                        }
                    }
                } else {
                    // On later launches, polling also stops once more than three interstitial
                    // loads have failed.
                    val skipTimeCheck = mGoogleAds?.let { it.getInterstitialAdFailedCount() > 3 } ?: false
                    if (!skipTimeCheck && mTimePassed < 10000 && !mAdInitialize) {
                        mTimePassed += 1000
                        checkTasks(1000)
                    } else {
                        // Polling never leaves this screen on a later launch. It only swaps the
                        // spinner for the start button, and the user's click moves on.
                        if (mFragmentBinding.loadingAnim.isVisible) {
                            mFragmentBinding.loadingAnim.isVisible = false
                            mFragmentBinding.startBtn.isVisible = true
                        }
                    }
                }
            }
        }
    }

    /**
     * withAd is true only from the start button, so only that path can show the splash
     * interstitial.
     */
    fun startMainActivity(withAd: Boolean) {
        if (isFirstLaunch) {
            lifecycleScope.launch(Dispatchers.Default) {
                // On a first launch the fragment switch runs after a 100 ms delay, back on the
                // main thread.
                delay(100)
                withContext(Dispatchers.Main) {
                    val startActivity = activity as? StartActivity
                    startActivity?.moveToFragment(1)
                }
            }
        } else {
            if (mGoogleAds != null && RemoteConfig.mIsSplashInterstitialActivated && withAd) {
                startActivity(MainActivity::class.java, requireContext())
                mGoogleAds?.showInterstitialAds()
            } else {
                startActivity(MainActivity::class.java, requireContext())
            }
            // Finishing the host activity means going back from MainActivity does not return to
            // the splash.
            activity?.finish()
        }

    }

    /**
     * Must run before loadAd, which needs the ad helper this creates. With ads removed it destroys
     * and clears the helper, so every later loadAd call does nothing.
     */
    private fun checkAds() {
        if (SharedPref.getInstance().getBooleanPref("is_ad_removed", false)) {
            mTimePassed = 2000
            mAdInitialize = true
            (activity?.application as Global).removeAppOpenAds()
            if (mGoogleAds != null) {
                mGoogleAds!!.apply {
                    stopAdsCall()
                    destroyAds()
                }
                mGoogleAds = null
            }
        } else {
            mTimePassed = 5000
            if (mGoogleAds == null) {
                mGoogleAds = GoogleAds(requireActivity())
                mGoogleAds?.apply {
                    setSplashReloadTime()
                    setInterstitialAdIdListener(getString(AppResourceIds.string.admob_splash_interstitial_id),interstitialAdListener)
                }
            }
        }
    }

    /**
     * A first launch waits for the user to press start, while later launches show the spinner
     * straight away while ads load.
     */
    fun handleAnimState() {
        if (isFirstLaunch) {
            mFragmentBinding.startBtn.isVisible = true
            mFragmentBinding.loadingAnim.isVisible = false
        } else {
            mFragmentBinding.startBtn.isVisible = false
            mFragmentBinding.loadingAnim.isVisible = true
        }
    }

    /**
     * Called from several places. It only acts once the ad helper exists, consent allows requests,
     * and remote config has been fetched, whichever of these happens last.
     */
    fun loadAd() {
        if (mGoogleAds != null && ConsentHelper.getInstance()
                .canRequestAds(requireActivity()) && mLoadAds
        ) {
            if (isFirstLaunch) {
                if (RemoteConfig.mIsSplashAppOpenActivated) {
                    (activity?.application as Global).initializeAppOpenAds()
                } else {
                    Log.d(TAG, "app open is deactivated: ")
                }
                val startActivity = activity as? StartActivity
                // On a first launch, the next fragment's ad is preloaded here.
                startActivity?.getLanguageFragment()?.loadAd()
            } else {
                AdConstants.setAdLayoutHeight(
                    requireContext(),
                    mFragmentBinding.adplaceholderFl,
                    RemoteConfig.mIsSplashAdSize
                )
                if (RemoteConfig.mIsSplashInterstitialActivated) {
                    mGoogleAds?.callInterstitialAds()
                }
                if (RemoteConfig.mIsSplashAdActivated && Utility.getInstance().isNetworkConnected(requireActivity())) {
                    mFragmentBinding.adsLayout.isVisible = true
                    mGoogleAds?.let {
                        // The remote size setting decides between a banner and a native ad in the
                        // same placeholder.
                        if (AdConstants.getAdSize(RemoteConfig.mIsSplashAdSize) == "banner") {
                            it.loadBannerAd(mFragmentBinding.adplaceholderFl)
                        } else {
                            it.callAdvNativeAd(
                                getString(AppResourceIds.string.admob_splash_native_id),
                                AdConstants.getAdSize(
                                    RemoteConfig.mIsSplashAdSize
                                ), mFragmentBinding.adplaceholderFl, AppResourceIds.color.white
                            )
                        }
                    }
                } else {
                    mFragmentBinding.adsLayout.isVisible = false
                }
            }
        }
    }
    override fun initData(bundle: Bundle?) {
        RemoteConfig.getInstance()
        // Defaults to true, so a missing preference counts as a first launch.
        isFirstLaunch =SharedPref.getInstance().getBooleanPref("first_time_app_usage", true)
        InAppHelper.getInstance().initActivityListeners(requireActivity(), mInAppListener)
        RemoteConfig.getInstance().registerListener(remoteConfigListener)
        // Lets the layout's click binding reach onStartClick.
        mFragmentBinding.setHandler(ClickHandler())
    }

    override fun initViews(bundle: Bundle?) {
        checkAds()
        Utility.getInstance().appOpenAdListener(appOpenAdListener)
    }


    override fun onResume() {
        super.onResume()
        // isFirstLaunch keeps the value read in initData: the false that removePurchase stores
        // is for later launches.
        if (isFirstLaunch) {
            if (!mIsMovingToNext) {
                if (mInAppCheckCompleted) {
                    if (mFragmentBinding.loadingAnim.isVisible) {
                        loadAd()
                        // Resumes a first-launch wait that was in progress, meaning the start
                        // button was pressed and the spinner is showing, when the user returns to
                        // the screen.
                        checkTasks(mTimePassed)
                    }
                }
                Utility.getInstance().appOpenAdListener(appOpenAdListener)
            }
        } else {
            if (mInAppCheckCompleted) {
                loadAd()
                // Cancelling inside checkTasks keeps repeated resumes from stacking timers.
                checkTasks(mTimePassed)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mFragmentBinding = FragmentSplashBinding.bind(view)
        // The binding must be assigned before initData and initViews, because both use it.
        initData(savedInstanceState)
        initViews(savedInstanceState)
    }

   inner class ClickHandler {
        fun onStartClick(view: View) {
            // On a first launch the button starts loading and polling. On later launches the ads
            // have already loaded, so it moves on with the interstitial.
            if (isFirstLaunch) {
                view.isVisible = false
                mFragmentBinding.loadingAnim.isVisible = true
                loadAd()
                checkTasks(mTimePassed)
            } else {
                startMainActivity(true)
            }
        }
    }
}
