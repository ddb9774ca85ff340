/*
 * Runs the home screen: it shows today's Gregorian and Islamic dates, sends taps on the surah
 * tiles and the overflow menu to other screens, and drives the ads, the exit dialog and the daily
 * reminder setup. initViews chooses the ad path or the ad-free path. On the ad path,
 * removePurchase builds GoogleAds and calls loadAd. On the ad-free path, savePurchase tears the
 * ads down. Each closed interstitial calls loadAd again. The reminder logic reads two cached
 * flags, mAlarmAllowed and mNotificationAllowed, which readPermissionFlags fills, and records
 * choices under the SharedPref keys is_daily, is_alarms_set and is_alarm_off. The companion's
 * static functions give code outside the class access to the private handlers for language change
 * and notification permission results.
 */
package com.pelmerel.books.activities

import android.Manifest
import android.content.Intent
import android.graphics.drawable.TransitionDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.PopupWindow
import android.widget.RelativeLayout
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.pelmerel.books.Global
import com.pelmerel.books.R
import com.pelmerel.books.adHelper.AdConstants
import com.pelmerel.books.adHelper.GoogleAds
import com.pelmerel.books.databinding.ActivityMainBinding
import com.pelmerel.books.databinding.CustomPopupMenuBinding
import com.pelmerel.books.helper.AnimateScreen
import com.pelmerel.books.helper.ConsentHelper
import com.pelmerel.books.helper.Constants
import com.pelmerel.books.helper.DialogHelper
import com.pelmerel.books.helper.InAppHelper
import com.pelmerel.books.helper.RemoteConfig
import com.pelmerel.books.helper.Utility
import com.pelmerel.books.listener.AdConsentListener
import com.pelmerel.books.listener.AppAdListener
import com.pelmerel.books.listener.DialogClickListener
import com.pelmerel.books.model.UserChoice
import com.pelmerel.books.sharedPrefs.SharedPref

class MainActivity : BaseActivity() {

    /**
     * Set only in getLayoutResource. Reading it before then throws
     * UninitializedPropertyAccessException, so every method that touches views depends on
     * getLayoutResource having run first.
     */
    private lateinit var mActivityBinding: ActivityMainBinding
    /**
     * Null until the menu is first opened. Each opening replaces it with a new window, and every
     * menu action dismisses the current one before acting.
     */
    private var mPopUpWindow: PopupWindow? = null
    private var mReciteNowBtnAnimation: YoYo.YoYoString? = null
    /**
     * Held so the glint loop can be taken off the layout's message queue, since removeCallbacks
     * needs the same Runnable instance that was posted.
     */
    private var mReciteNowRunnable: Runnable? = null
    /**
     * Both flags start false, so until readPermissionFlags runs, onResume schedules nothing and
     * the reminder paths treat both permissions as missing.
     */
    private var mAlarmAllowed = false
    private var mNotificationAllowed = false

    override fun getLayoutResource(): View {
        mActivityBinding = ActivityMainBinding.inflate(layoutInflater)
        return mActivityBinding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        RemoteConfig.getInstance()
        val currentDate = Utility.getInstance().getCurrentDate()
        val currentIslamicDate = Utility.getInstance().getCurrentIslamicDate(this)
        // The two formatted date strings are set once, during setup; nothing here refreshes them
        // while the screen stays open.
        mActivityBinding.currentDateTime.text = currentDate
        mActivityBinding.currentIslamicDateTime.text = currentIslamicDate
        // Data binding sends the layout's button events to this ClickHandler instance.
        mActivityBinding.setHandler(ClickHandler())
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // The callback is created enabled and is never disabled, so every back press opens the
        // exit dialog instead of closing the screen.
        onBackPressedDispatcher.addCallback(onBackPressedHandler)

        // The saved is_ad_removed flag defaults to false. True tears down any ads; false creates
        // GoogleAds and starts loading them.
        if (SharedPref.getInstance().getBooleanPref("is_ad_removed", false)) {
            savePurchase()
        } else {
            removePurchase()
        }
        animateReciteNowButton()
        Utility.getInstance().sendLogEvent("HomeScreen")

    }

    /** Animate Button from glinting background color change
     *
     */
    private fun animateReciteNowButton() {
        val reciteNowLayout = mActivityBinding.reciteNowLl
        val drawable = reciteNowLayout.background
        // The cast requires the layout's background to be a TransitionDrawable; any other drawable
        // throws ClassCastException here.
        val transitionDrawable = drawable as TransitionDrawable
        reciteNowLayout.background = transitionDrawable
        // Alternates the two layers every 750 ms: startTransition at 0 ms, reverseTransition at
        // 750 ms, startTransition again at 1500 ms, and so on. The runnable keeps posting itself
        // until onStop removes it; each call of this method replaces the one running.
        val runnable: Runnable = object : Runnable {
            var reverse = false
            override fun run() {
                if (reverse) {
                    transitionDrawable.reverseTransition(750)
                } else {
                    transitionDrawable.startTransition(750)
                }
                reciteNowLayout.postDelayed(this, 750)
                reverse = reverse xor true
            }
        }
        // Removes a runnable left from an earlier call, so two loops never toggle the same
        // drawable at once.
        mReciteNowRunnable?.let { reciteNowLayout.removeCallbacks(it) }
        mReciteNowRunnable = runnable
        reciteNowLayout.post(runnable)
        val btnAnimation = YoYo.with(Techniques.Shake)
            .delay(1000L)
            .duration(3000L)
            .repeat(YoYo.INFINITE)
        // Kept so onStop can stop the infinite shake; onResume then starts a fresh one. initViews
        // and then onResume both get here, so a shake still running is stopped first.
        mReciteNowBtnAnimation?.stop(true)
        mReciteNowBtnAnimation = btnAnimation.playOn(mActivityBinding.reciteNowLl)
    }

    /**
     * handle back hardware button
     */
    private val onBackPressedHandler: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            showExitDialog()
        }
    }


    /**
     * this method is for ad handler
     */
    fun checkAds() {
        // Nothing happens when remote config has the index interstitial switched off. When it is
        // on, mShowAd gates the ad: if the flag is false or the ads were torn down, this call only
        // sets the flag to true. Example: with ads present and mShowAd false, the first tile tap
        // shows nothing and arms the flag, and the second tap shows the interstitial.
        if (RemoteConfig.mIsIndexInterstitialActivated) {
            if (mGoogleAds != null && Constants.mShowAd) {
                // show the ad
                mGoogleAds!!.showInterstitialAds()
            } else {
                Constants.mShowAd = true
            }
        }
    }

    /**
     * This is click handler for custom exit dialog
     */
    private fun showExitDialog() {
        val dialogTitle = getString(R.string.do_you_like_our_app)
        val dialogMessage = getString(R.string.let_us_know_your_experience)
        val okBtnTxt = getString(R.string.rate_now)
        val cancelBtnTxt = getString(R.string.exit)
        // Packs the two button labels, the title and the message into the map passed to the dialog
        // builder.
        val dialogInfoMap =
            DialogHelper.getInstance().setDialogInfo(okBtnTxt, cancelBtnTxt, dialogTitle, dialogMessage)
        // mGoogleAds is passed as it stands, so it is null on the ad-free path.
        DialogHelper.getInstance().initializeCustomExitDialog(mGoogleAds,
            this,
            this,
            true,
            true,
            dialogInfoMap,
            object : DialogClickListener {
                override fun okClick() {
                    // Rate now opens this app's store listing using the running package name, and
                    // the screen stays open.
                    Utility.getInstance().openPlayStore(this@MainActivity, packageName)
                }

                override fun cancelClick() {
                    // Exit finishes the activity, then applies the exit transition.
                    finish()
                    AnimateScreen.animateFinish(this@MainActivity)
                }
            })
    }

    /**
     *
     * @param anchorView contain anchor View from Handler
     */
    private fun showPopUp(anchorView: View) {
        val binding = CustomPopupMenuBinding.inflate(layoutInflater)
        val clickHandler = MenuClickHandler()
        binding.setClickHandler(clickHandler)
        val width = RelativeLayout.LayoutParams.WRAP_CONTENT
        val height = RelativeLayout.LayoutParams.WRAP_CONTENT
        // The true argument makes the window focusable, so it takes focus and key events, and a
        // back press dismisses it first.
        mPopUpWindow = PopupWindow(binding.root, width, height, true)
        mPopUpWindow!!.showAsDropDown(anchorView)
        handleConsentVisibility(binding)
    }

    /**
     * This handles the visibility of consent item
     *
     * @param binding use for getting views
     */
    private fun handleConsentVisibility(binding: CustomPopupMenuBinding) {
        // The consent row shows only when ConsentHelper reports consent as taken; otherwise GONE
        // removes it from the menu layout.
        val isConsentTaken = ConsentHelper.getInstance().isConsentTaken(this)
        val visibility = if (isConsentTaken) View.VISIBLE else View.GONE
        binding.consentManagementLl.visibility = visibility
    }

    /**
     * Click handler for Allah 99 names
     */
    private fun startAllahNamesActivity(from: String) {
        val intent = Intent(this, AllahNamesScreen::class.java)
        // The from extra carries one of the two values onSurahClick passes, Allah_Names or
        // Ayat_ul_Qursi, because both tiles open this one screen.
        intent.putExtra("from", from)
        startActivity(intent)
        AnimateScreen.animateStart(this)
    }

    /**
     * Opens the surah screen for the given choice
     */
    private fun startSurahActivity(userChoice: UserChoice) {
        val intent = Intent(this, SurahActivity::class.java)
        // Gson writes the enum as its quoted constant name, for example "YASEEN" with the quotes,
        // so the receiving screen has to parse the extra as JSON rather than read it as a bare
        // name.
        intent.putExtra("user_choice", Gson().toJson(userChoice))
        startActivity(intent)
        AnimateScreen.animateStart(this)
    }

    /*** Popup Menu options click handler*/
    inner class MenuClickHandler {
        fun appLanguage() {
            mPopUpWindow?.dismiss()
            val intent = Intent(this@MainActivity, LanguageScreenActivity::class.java)
            // Launched through mLanguageChanger so the result comes back to the callback
            // registered there and, for LANGUAGECHANGECODE, restarts this screen.
            mLanguageChanger.launch(intent)
            Utility.getInstance().sendLogEvent("click/AppLanguageBtn/HomeScreen")
        }

        fun handleDailyNotif() {
            mPopUpWindow?.dismiss()
            Utility.getInstance().sendLogEvent("click/DailyNotif/HomeScreen")
            // The flags are read afresh here: onResume refreshes them only once an interstitial
            // has closed.
            readPermissionFlags()
            if (!mNotificationAllowed) {
                // Below API 33 this permission has no runtime prompt, so nothing opens, and the
                // method returns without showing the dialog.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    Utility.getInstance()
                        .openPermissionScreen(
                            this@MainActivity, Manifest.permission.POST_NOTIFICATIONS
                        )
                }
                return
            } else if (!mAlarmAllowed) {
                // Notifications are allowed but exact alarms are not, so the user is sent to the
                // exact alarm settings and the dialog waits for a later tap.
                Utility.getInstance().openExactAlarmSettings(this@MainActivity)
                return
            }
            // The reminder dialog opens only once both permissions are in place.
            handleDailyNotifSettings()
        }

        fun manageConsent() {
            mPopUpWindow?.dismiss()
            // Consent options need the network. Offline, a toast explains this and nothing else
            // changes.
            if (Utility.getInstance().isNetworkConnected(mContext)) {
                val consentListener: AdConsentListener = object : AdConsentListener {
                    override fun onCompleteListener() {
                        // Once the consent flow completes, ads are requested again under the new
                        // choice; loadAd does nothing on the ad-free path.
                        loadAd()
                    }
                }
                ConsentHelper.getInstance().managePrivacyOptions(this@MainActivity, consentListener)
            } else {
                Utility.getInstance().showToast(mContext, getString(R.string.internet_required))
            }
        }

        fun moreApps() {
            mPopUpWindow?.dismiss()
            Utility.getInstance().openBrowser(
                this@MainActivity,
                "https://play.google.com/store/apps/developer?id=Example+Developer"
            )
        }

        fun onShareApp() {
            mPopUpWindow?.dismiss()
            Utility.getInstance().sharePlainText(
                this@MainActivity, "Share this app",
                "Surah Yaseen\nDownload Free Now\nhttps://play.google.com/store/apps/details?id=com.pelmerel.books"
            )
        }

        fun aboutUs() {
            mPopUpWindow?.dismiss()
            startActivity(AboutUs::class.java)
            AnimateScreen.animateStart(this@MainActivity)
            Utility.getInstance().sendLogEvent("click/AboutUsBtn/HomeScreen")
        }

        fun rateUs() {
            mPopUpWindow?.dismiss()
            Utility.getInstance().openPlayStore(this@MainActivity, packageName)
        }

        fun privacyPolicy() {
            mPopUpWindow?.dismiss()
            Utility.getInstance().openBrowser(
                this@MainActivity,
                "https://policy.example/privacy-policy.html"
            )
        }
    }

    /*** Click handler for buttons*/
    inner class ClickHandler {
        fun onFavoriteClick() {
            checkAds()
            Utility.getInstance().sendLogEvent("click/FavoriteBtn/HomeScreen")
            startActivity(FavoriteActivity::class.java)
            AnimateScreen.animateStart(this@MainActivity)
        }

        fun onMenuClick(view: View) {
            showPopUp(view)
        }

        fun onPremiumClick() {
            Utility.getInstance().sendLogEvent("click/PremiumBtn/HomeScreen")
            startActivity(PremiumActivity::class.java)
            AnimateScreen.animateStart(this@MainActivity)
        }


        /**
         * checkAds runs on every tile tap before the tag is matched, so even a tag that matches no
         * branch goes through the ad gate.
         */
        fun onSurahClick(view: View) {
            checkAds()
            // The layout tag is compared against string resources. A view without a tag gives the
            // text "null" through Kotlin's nullable toString and matches no branch.
            val tag = view.tag.toString()
            if (tag == getString(R.string.surah_yaseen_enum)) {
                Utility.getInstance().sendLogEvent("click/ReciteNowBtn/HomeScreen")
                startSurahActivity(UserChoice.YASEEN)
            } else if (tag == getString(R.string.surah_mulk_enum)) {
                Utility.getInstance().sendLogEvent("click/SurahMulkBtn/HomeScreen")
                startSurahActivity(UserChoice.MULK)
            } else if (tag == getString(R.string.surah_waqia_enum)) {
                Utility.getInstance().sendLogEvent("click/SurahWaqiaBtn/HomeScreen")
                startSurahActivity(UserChoice.WAQIA)
            } else if (tag == getString(R.string.surah_rehman_enum)) {
                Utility.getInstance().sendLogEvent("click/SurahRehmanBtn/HomeScreen")
                startSurahActivity(UserChoice.REHMAN)
            } else if (tag == getString(R.string.surah_kahf_enum)) {
                Utility.getInstance().sendLogEvent("click/SurahKahfBtn/HomeScreen")
                startSurahActivity(UserChoice.KAHF)
            } else if (tag == getString(R.string.allah_names_enum)) {
                Utility.getInstance().sendLogEvent("click/AllahNamesBtn/HomeScreen")
                startAllahNamesActivity("Allah_Names")
            } else if (tag == getString(R.string.ayat_ul_qursi_enum)) {
                Utility.getInstance().sendLogEvent("click/AyatUlQursiBtn/HomeScreen")
                startAllahNamesActivity("Ayat_ul_Qursi")
            } else if (tag == getString(R.string.surah_yaseen_tafseer_enum)) {
                // The tafseer tile logs no event, unlike the other tiles.
                startActivity(TafseerListActivity::class.java)
                AnimateScreen.animateStart(this@MainActivity)
            }
        }
    }


    /**
     * this method loads the google admob ads
     */
    fun loadAd() {
        // mGoogleAds is null after savePurchase, so the ad-free path skips all ad loading.
        if (mGoogleAds != null) {
            // The exit dialog's native ad is preloaded on every call, including the reload that
            // follows each closed interstitial.
            mGoogleAds?.preloadNativeAd(getString(R.string.admob_native_id_exit_dialog))
            // The placeholder is sized from the configured ad size before any load, even when the
            // ad area is then hidden.
            AdConstants.setAdLayoutHeight(
                mContext!!, mActivityBinding.adplaceholderFl, RemoteConfig.mIndexAdSize
            )
            if (RemoteConfig.mIsIndexInterstitialActivated) {
                // Requests the next interstitial. Because interstitialAdListener calls loadAd on
                // close, each shown ad is followed by a fresh request.
                mGoogleAds!!.callInterstitialAds()
            }
            // The ad area shows only when remote config enables it and a network connection
            // exists; otherwise the whole block is hidden.
            if (RemoteConfig.mIsIndexAdActivated && Utility.getInstance()
                    .isNetworkConnected(this)
            ) {
                mActivityBinding.adsLayout.visibility = View.VISIBLE
                // getAdSize maps the configured value to a name. "banner" loads a banner; any
                // other name is passed on as the native ad size.
                if (AdConstants.getAdSize(RemoteConfig.mIndexAdSize) == "banner") {
                    mGoogleAds?.loadBannerAd(mActivityBinding.adplaceholderFl)
                } else {
                    mGoogleAds?.callAdvNativeAd(
                        getString(R.string.admob_main_native_id),
                        AdConstants.getAdSize(RemoteConfig.mIndexAdSize),
                        mActivityBinding.adplaceholderFl,
                        R.color.white
                    )
                }
            } else {
                mActivityBinding.adsLayout.visibility = View.GONE
            }
        }
    }

    /** Daily Notification settings
     *
     */
    private fun handleDailyNotifSettings() {
        // Checks the alarm first, then the notification, which is the reverse of handleDailyNotif.
        // Only Yes with both allowed falls through to schedule the daily alarm. Any message other
        // than "Allow_Notif" turns the reminder off.
        val callback = callback@{ isYes: Boolean, message: String ->
            if (isYes && message == "Allow_Notif") {
                if (!mAlarmAllowed) {
                    Utility.getInstance().openExactAlarmSettings(this)
                    return@callback
                } else if (!mNotificationAllowed) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        Utility.getInstance().openPermissionScreen(
                            this, Manifest.permission.POST_NOTIFICATIONS
                        )
                    }
                    return@callback
                }
            } else if (message == "Allow_Notif") {
                // When the answer is not Yes but the message is Allow_Notif, nothing is ever
                // scheduled. A missing alarm permission opens its settings, a missing notification
                // permission goes through checkAlarmNotificationPermissions, and with both present
                // the callback just returns.
                if (!mAlarmAllowed) {
                    Utility.getInstance().openExactAlarmSettings(this)
                    return@callback
                } else if (!mNotificationAllowed) {
                    checkAlarmNotificationPermissions()
                    return@callback
                }
                return@callback
            } else {
                // is_alarm_off stops onResume from rescheduling, and DAILY_ALARM_ID is the request code the
                // cancelled alarm is matched by.
                SharedPref.getInstance().savePref("is_daily", false)
                SharedPref.getInstance().savePref("is_alarms_set", false)
                SharedPref.getInstance().savePref("is_alarm_off", true)
                Utility.getInstance().cancelAlarm(this, Constants.DAILY_ALARM_ID)
                return@callback
            }
            // Reached only from the Yes branch with both permissions allowed. It records the
            // reminder as on and schedules it.
            SharedPref.getInstance().savePref("is_daily", true)
            SharedPref.getInstance().savePref("is_alarms_set", true)
            SharedPref.getInstance().savePref("is_alarm_off", false)
            Utility.getInstance().setDailyAlarm(this)
        }
        DialogHelper.getInstance().showDailyNotifyDialog(this, false, callback)
    }


    /**
     * Sets up ads when the ad-free purchase is not present
     */
    private fun removePurchase() {
        (application as Global).initializeAppOpenAds()
        // GoogleAds is built before loadAd, which skips everything while it is null. The listener
        // set here makes each closed interstitial trigger loadAd again.
        mGoogleAds = GoogleAds(this)
        mGoogleAds!!.setInterstitialAdIdListener(
            getString(R.string.admob_main_interstitial_id),
            interstitialAdListener
        )
        loadAd()
    }

    /**
     * Removes the ads once the ad-free purchase is present
     */
    private fun savePurchase() {
        (application as Global).removeAppOpenAds()
        if (mGoogleAds != null) {
            // Stopping, destroying and then nulling the helper makes checkAds and loadAd skip ads
            // from then on.
            mGoogleAds!!.stopAdsCall()
            mGoogleAds!!.destroyAds()
            mGoogleAds = null
        }
    }

    /**
     * Interstitial ad listener
     */
    private val interstitialAdListener: AppAdListener = object : AppAdListener {


        // adType is ignored, so any closed ad leads to a reload.
        override fun onAdClosed(adType: Int) {
            loadAd()
        }
    }


    /**
     * This is result callback of Language changer
     */
    private var mLanguageChanger = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        MainActivityCallback(this, 0) as ActivityResultCallback<ActivityResult>
    )

    /**
     * Any result code other than LANGUAGECHANGECODE leaves the screen as it is.
     */
    private fun onLanguageChangeResult(result: ActivityResult) {
        if (result.resultCode == Constants.LANGUAGECHANGECODE) {
            // Open dialogs are dismissed first. The activity then relaunches its own starting
            // intent and finishes, so a new instance builds every view again.
            DialogHelper.getInstance().dismissDialog()
            // restart the screen
            startActivity(intent)
            finish()
        }
    }

    /**
     * This is result callback of Notification Permission
     */
    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    private val requestNotificationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        MainActivityCallback(this, 1) as ActivityResultCallback<Boolean>
    )

    /**
     * Overwrites both cached flags from a fresh check; every later reminder decision reads these
     * values.
     */
    private fun readPermissionFlags() {
        val permissionsMap = Utility.getInstance().checkAlarmAndNotificationPermissions(this)
        mAlarmAllowed = permissionsMap["alarm_allowed"]!!
        mNotificationAllowed = permissionsMap["notification_allowed"]!!
    }

    private fun checkAlarmNotificationPermissions() {
        try {
            // is_alarms_set makes scheduling here happen once: after setDailyAlarm succeeds, the
            // flag is true and later calls skip that branch.
            val isAlarmDone = SharedPref.getInstance().getBooleanPref("is_alarms_set", false)
            // This throws if a key is missing from the map; the catch below records it instead
            // of crashing.
            readPermissionFlags()
            // Example: with both permissions allowed and is_alarms_set false, the alarm is
            // scheduled. With both allowed and is_alarms_set already true, neither branch runs.
            if (!isAlarmDone && mAlarmAllowed && mNotificationAllowed) {
                Utility.getInstance().setDailyAlarm(mContext)
                SharedPref.getInstance().savePref("is_alarms_set", true)
            } else if (!mNotificationAllowed) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // notif_info_dialog_shown limits the in-app request to a single attempt. Once
                    // it is saved as true, this branch never requests again.
                    if (!SharedPref.getInstance()
                            .getBooleanPref("notif_info_dialog_shown", false)
                    ) {
                        // Cleared so that a later call can schedule the alarm once the permission
                        // is granted.
                        SharedPref.getInstance().savePref("is_alarms_set", false)
                        SharedPref.getInstance().savePref("notif_info_dialog_shown", true)
                        Utility.getInstance()
                            .checkAndGetPermission(
                                this,
                                this,
                                Manifest.permission.POST_NOTIFICATIONS,
                                requestNotificationPermissionLauncher
                            )
                    }
                }
            }
        } catch (e: Exception) {
            // Failures are recorded to Crashlytics and printed, and the flags keep whatever values
            // they held.
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
        }
    }


    /**
     * This method will parse the result of permission
     *
     * @param isGranted this  come from previous activity result
     */
    private fun parsePermissionResult(isGranted: kotlin.Boolean) {
        // On denial, is_alarms_set is saved as true, which blocks the scheduling branch in
        // checkAlarmNotificationPermissions, and is_daily false records the reminder as off.
        if (!isGranted) {
            SharedPref.getInstance().savePref("is_daily", false)
            SharedPref.getInstance().savePref("is_alarms_set", true)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // After a denial, a false rationale answer means the system will no longer show
                // the prompt, so the app's permission screen opens instead.
                if (!shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                    Utility.getInstance().openPermissionScreen(
                        this@MainActivity, Manifest.permission.POST_NOTIFICATIONS
                    )
                }
            }
        } else {
            // A grant only records is_daily; no alarm is scheduled here.
            SharedPref.getInstance().savePref("is_daily", true)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the InAppHelper connection when the screen is destroyed, and dismisses a popup left
        // open.
        InAppHelper.getInstance().endConnection()
        mPopUpWindow?.dismiss()

    }

    override fun onPause() {
        super.onPause()
        // The reference is kept while the screen is away, so the menu's handlers can still dismiss
        // a popup left open; onDestroy dismisses it.
        DialogHelper.getInstance().dismissDialog()
    }

    override fun onResume() {
        super.onResume()
        // Uses the flags as last cached, so a permission granted outside the app counts only after
        // they are read again. Whenever both flags are true and is_alarm_off is unset, each resume
        // calls setDailyAlarm again.
        if (mAlarmAllowed && mNotificationAllowed) {
            if (!SharedPref.getInstance().getBooleanPref("is_alarm_off", false)) {
                SharedPref.getInstance().savePref("is_daily", true)
                SharedPref.getInstance().savePref("is_alarms_set", true)
                Utility.getInstance().setDailyAlarm(this)
            }
        }

        animateReciteNowButton()
        // The shared static flag decides whether the permission flags get refreshed here; while it
        // is false, only the daily menu item reads them.
        if (isInterstitialClosed) {
            checkAlarmNotificationPermissions()
        }
    }

    override fun onStop() {
        super.onStop()
        // stop(true) ends the repeating shake; nulling it lets onResume start a new one. The glint
        // loop stops too, and onResume starts it again.
        if (mReciteNowBtnAnimation != null) {
            mReciteNowBtnAnimation!!.stop(true)
            mReciteNowBtnAnimation = null
        }
        mReciteNowRunnable?.let { mActivityBinding.reciteNowLl.removeCallbacks(it) }
    }

    companion object {
        /**
         * Static, so every instance shares it; this class only reads it, in onResume.
         */
        var isInterstitialClosed = false

        /**
         * These static functions let code outside the class reach the private result handlers for
         * a given instance.
         */
        @JvmStatic
        fun handleLanguageChangeResult(activity: MainActivity, result: ActivityResult) =
            activity.onLanguageChangeResult(result)

        @JvmStatic
        fun handleNotificationPermissionResult(activity: MainActivity, isGranted: Boolean) =
            activity.parsePermissionResult(isGranted)
    }
}
