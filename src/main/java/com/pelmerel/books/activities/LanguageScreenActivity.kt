/*
 * Lets the user pick an app language from a fixed list, saves the choice and then leaves the
 * screen. initData builds the adapter over getLanguages and reads the saved position into
 * mTempLangPos and mTempLangCode; setupRV later highlights that position. onSelected updates only
 * these pending values, and applyLanguage (reached from the layout through
 * ClickHandler.onApplyLang) writes them to SharedPref and applies the locale. Back navigation
 * reopens MainActivity only once a change has been saved. The ad area is hidden when ads are
 * removed; otherwise a banner or native ad loads, depending on remote config.
 */
package com.pelmerel.books.activities

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.pelmerel.books.R
import com.pelmerel.books.adHelper.AdConstants
import com.pelmerel.books.adHelper.GoogleAds
import com.pelmerel.books.adapters.LanguageAdapter
import com.pelmerel.books.databinding.ActivityLanguageScreenBinding
import com.pelmerel.books.helper.AnimateScreen
import com.pelmerel.books.helper.Constants
import com.pelmerel.books.helper.LocaleHelper
import com.pelmerel.books.helper.RemoteConfig
import com.pelmerel.books.helper.Utility
import com.pelmerel.books.model.LanguageModel
import com.pelmerel.books.sharedPrefs.SharedPref

class LanguageScreenActivity : BaseActivity(), LanguageAdapter.OnLanguageSelection {
    private var mLanguageAdapter: LanguageAdapter? = null
    /**
     * Pending selection, not persisted until applyLanguage runs; -1 as a position means nothing is
     * chosen.
     */
    private var mTempLangCode: String = ""
    private var mTempLangPos: Int = -1
    private var mCurrentLangModel: LanguageModel? = null
    private lateinit var mActivityBinding: ActivityLanguageScreenBinding
    /**
     * Non-null when the screen was started with a "from" extra, which changes the toolbar icon and
     * makes applyLanguage open MainActivity before finishing.
     */
    private var mFrom: String? = null

    override fun getLayoutResource(): View {
        mActivityBinding = ActivityLanguageScreenBinding.inflate(layoutInflater)
        return mActivityBinding.root
    }

    override fun initData(savedInstanceState: Bundle?) {

        RemoteConfig.getInstance()

        mActivityBinding.handler = ClickHandler()

        mLanguageAdapter = LanguageAdapter(this, getLanguages(), this)

        mFrom = intent.getStringExtra("from")


        // Defaults to 0, the first entry in getLanguages (English), when no position has been
        // saved yet.
        mTempLangPos =
            SharedPref.getInstance().getIntPref("app_language_position", 0)
        mCurrentLangModel = mLanguageAdapter?.getLanguageModelSelected(mTempLangPos)
        // The !! throws if the adapter returns no model for the saved position.
        mTempLangCode = mCurrentLangModel!!.languageCode

        Utility.getInstance().sendLogEvent("AppLanguageScreen")


        handleBackPress()

    }

    private fun handleBackPress() {

        // The callback is enabled from the start, so it replaces the default back behaviour for
        // this screen.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // applyLanguage sets this flag, so once any language has been applied, back goes
                // to MainActivity instead of only closing this screen.
                if (SharedPref.getInstance().getBooleanPref(
                        "language_change_status",
                        false
                    )
                ) {
                    startActivity(MainActivity::class.java)
                    AnimateScreen.animateStart(this@LanguageScreenActivity)
                    finish()
                } else {
                    finish()
                }

                AnimateScreen.animateFinish(this@LanguageScreenActivity)
            }
        })

    }

    override fun initViews(savedInstanceState: Bundle?) {

        setSupportActionBar(mActivityBinding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        mActivityBinding.toolbar.title = getString(R.string.languages)
        // The back icon is set only without a "from" extra, but the click listener below is
        // attached in both cases.
        if (mFrom == null)
            mActivityBinding.toolbar.setNavigationIcon(R.drawable.ic_back)
        mActivityBinding.toolbar.setNavigationOnClickListener {
            finish()
            AnimateScreen.animateFinish(this@LanguageScreenActivity)

        }


        setupRV()

        checkAds()

    }

    /**
     * The "is_ad_removed" preference decides whether mGoogleAds is created at all; loadAd does
     * nothing while it stays null.
     */
    private fun checkAds() {
        if (SharedPref.getInstance().getBooleanPref("is_ad_removed", false)) {
            mActivityBinding.adsLl.visibility = View.GONE
        } else {
            mGoogleAds = GoogleAds(this)
            mActivityBinding.adsLl.visibility = View.VISIBLE

            loadAd()
        }

    }

    /**
     * List order defines the positions saved as app_language_position, so reordering entries would
     * remap stored choices; for example, a saved position of 5 selects "fr".
     */
    private fun getLanguages(): List<LanguageModel> {
        val languages: MutableList<LanguageModel> = ArrayList()
        languages.add(
            LanguageModel(
                R.drawable.ic_english,
                getString(R.string.english),
                "en"
            )
        )
        languages.add(
            LanguageModel(
                R.drawable.ic_arabic,
                getString(R.string.arabic),
                "ar"
            )
        )
        languages.add(
            LanguageModel(
                R.drawable.ic_bengali,
                getString(R.string.bengali),
                "bn"
            )
        )
        languages.add(
            LanguageModel(
                R.drawable.ic_dutch,
                getString(R.string.dutch),
                "nl"
            )
        )
        languages.add(
            LanguageModel(
                R.drawable.ic_filipino,
                getString(R.string.filipino),
                "fil"
            )
        )
        languages.add(
            LanguageModel(
                R.drawable.ic_french,
                getString(R.string.french),
                "fr"
            )
        )
        languages.add(
            LanguageModel(
                R.drawable.ic_german,
                getString(R.string.german),
                "de"
            )
        )
        languages.add(
            LanguageModel(
                R.drawable.ic_hindi,
                getString(R.string.hindi),
                "hi"
            )
        )
        languages.add(
            LanguageModel(
                R.drawable.ic_portuguese,
                getString(R.string.portuguese),
                "pt"
            )
        )
        languages.add(
            LanguageModel(
                R.drawable.ic_spanish,
                getString(R.string.spanish),
                "es"
            )
        )
        languages.add(
            LanguageModel(
                R.drawable.ic_turkish,
                getString(R.string.turkish),
                "tr"
            )
        )
        languages.add(
            LanguageModel(
                R.drawable.ic_urdu,
                getString(R.string.urdu),
                "ur"
            )
        )
        languages.add(
            LanguageModel(
                R.drawable.ic_vietnamese,
                getString(R.string.vietnamese),
                "vi"
            )
        )
        return languages
    }

    private fun loadAd() {

        mGoogleAds?.let {

            // The placeholder height is set from mLanguageAdSize before the activation and network
            // checks, so it is sized even when the ad layout ends up hidden.
            AdConstants.setAdLayoutHeight(
                mContext!!, mActivityBinding.adplaceholderFl, RemoteConfig.mLanguageAdSize
            )

            // Both the remote-config flag and a live network connection are required; if either is
            // missing, the ad layout is hidden.
            if (RemoteConfig.mIsLanguageAdActivated && Utility.getInstance()
                    .isNetworkConnected(this)
            ) {
                mActivityBinding.adsLayout.visibility = View.VISIBLE
                // A size that maps to "banner" loads a banner; any other mapped value is passed to
                // callAdvNativeAd as the native ad size.
                if (AdConstants.getAdSize(RemoteConfig.mLanguageAdSize) == "banner") {
                    mGoogleAds?.let {
                        it.loadBannerAd(mActivityBinding.adplaceholderFl)
                    }
                } else {
                    mGoogleAds?.let {
                        it.callAdvNativeAd(
                            getString(R.string.admob_language_native_id),
                            AdConstants.getAdSize(RemoteConfig.mLanguageAdSize),
                            mActivityBinding.adplaceholderFl
                        )
                    }
                }
            } else {
                mActivityBinding.adsLayout.visibility = View.GONE
            }
        }


    }

    private fun setupRV() {

        mActivityBinding.langaugeRecyclerView.adapter = mLanguageAdapter
        // Highlights the position read from SharedPref in initData, so it relies on mTempLangPos
        // having been set there.
        mLanguageAdapter?.setSelectedLanguage(mTempLangPos)

    }

    /**
     * Records the tap only in the pending fields; nothing is saved or applied until the apply
     * button is pressed.
     */
    override fun onSelected(position: Int, lang: LanguageModel) {
        mTempLangCode = lang.languageCode
        mTempLangPos = position
    }


    inner class ClickHandler {
        fun onApplyLang() {

            applyLanguage()

        }
    }

    private fun applyLanguage() {
        // If nothing valid is pending, English at position 0 is applied instead.
        if (mTempLangCode.isEmpty() || mTempLangPos == -1) {
            mTempLangCode = "en"
            mTempLangPos = 0
        }

        // LocaleHelper.changeLocale runs only on API 33 and above, while setAppLocale below runs
        // on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            LocaleHelper.changeLocale(mTempLangCode)
        }
        SharedPref.getInstance().savePref("app_language_status", true)
        Utility.getInstance().setAppLocale(this, mTempLangCode)
        SharedPref.getInstance().savePref("app_language_status", true)
        // This flag later makes the back callback reopen MainActivity.
        SharedPref.getInstance().savePref("language_change_status", true)
        // The code and position are stored together, so initData can restore the highlighted row
        // and the applied locale matches it.
        SharedPref.getInstance().savePref("current_language_code_applied", mTempLangCode)
        SharedPref.getInstance().savePref("app_language_position", mTempLangPos)


        // Callers that started this screen for a result receive Constants.LANGUAGECHANGECODE after
        // any apply.
        setResult(Constants.LANGUAGECHANGECODE)

        // With a "from" extra, MainActivity is opened before this screen finishes; without it, the
        // screen only finishes and returns to its caller.
        if (mFrom != null) {
            startActivity(MainActivity::class.java)
            AnimateScreen.animateStart(this@LanguageScreenActivity)
            finish()
        } else
            finish()
        AnimateScreen.animateFinish(this@LanguageScreenActivity)



        // The click event is logged after the navigation calls; finish does not stop the rest of
        // this method from running.
        Utility.getInstance().sendLogEvent("click/OkBtn/LanguageScreen")

    }
}
