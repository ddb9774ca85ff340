/*
 * Shows a fixed list of languages, lets the user pick one and applies it. onViewCreated binds the
 * view and then calls initData and initViews in that order, because setupRV needs the adapter and
 * the saved position that initData prepares. A tap in the adapter only updates the pending code
 * and position. Nothing is saved until the apply button runs applyLanguage. That method writes the
 * choice to preferences, changes the locale on Android 13 and later, and restarts MainActivity. An
 * ad area below the list shows a banner or a native ad, as remote config decides, unless ads were
 * removed.
 */
package com.pelmerel.books.fragments

import android.os.Build
import android.os.Bundle
import android.view.View

import com.pelmerel.books.R
import com.pelmerel.books.activities.MainActivity
import com.pelmerel.books.adHelper.AdConstants
import com.pelmerel.books.adHelper.GoogleAds
import com.pelmerel.books.adapters.LanguageAdapter
import com.pelmerel.books.databinding.FragmentAppLanguageBinding
import com.pelmerel.books.helper.AnimateScreen
import com.pelmerel.books.helper.LocaleHelper
import com.pelmerel.books.helper.RemoteConfig
import com.pelmerel.books.helper.Utility
import com.pelmerel.books.model.LanguageModel
import com.pelmerel.books.sharedPrefs.SharedPref

import java.util.ArrayList

class AppLanguageFragment : BaseFragment(R.layout.fragment_app_language),
    LanguageAdapter.OnLanguageSelection {

    /**
     * Bound in onViewCreated before initData and initViews, which both read it.
     */
    private lateinit var mFragmentBinding: FragmentAppLanguageBinding
    private var mLanguageAdapter: LanguageAdapter? = null

    private var mCurrentLangModel: LanguageModel? = null
    /**
     * The pending choice. An empty code or a position of -1 means nothing is chosen, and
     * applyLanguage then uses English at position 0.
     */
    private var mTempLangCode = ""
    private var mTempLangPos = -1

    override fun initData(savedInstanceState: Bundle?) {
        // Only the side effect of getting the instance is needed here
        RemoteConfig.getInstance()
        mFragmentBinding.handler = ClickHandler()
        mLanguageAdapter = LanguageAdapter(requireContext(), getLanguages(), this)

        // The stored value is an index into getLanguages, and it defaults to 0, which is English.
        mTempLangPos = SharedPref.getInstance().getIntPref("app_language_position", 0)

        mCurrentLangModel = mLanguageAdapter?.getLanguageModelSelected(mTempLangPos)
        mTempLangCode = mCurrentLangModel?.languageCode!!
    }

    override fun initViews(savedInstanceState: Bundle?) {
        setupRV()
        checkAds()
    }

    private fun setupRV() {
        mFragmentBinding.langaugeRecyclerView.adapter = mLanguageAdapter
        // Marks the saved position in the list as it is shown.
        mLanguageAdapter?.setSelectedLanguage(mTempLangPos)
    }

    /**
     * The list order sets the positions saved under app_language_position, for example 0 is "en"
     * and 3 is "nl". Reordering it would change which language an existing saved position selects.
     */
    private fun getLanguages(): List<LanguageModel> {
        val languageModels = ArrayList<LanguageModel>()
        languageModels.add(LanguageModel(R.drawable.ic_english, getString(R.string.english), "en"))
        languageModels.add(LanguageModel(R.drawable.ic_arabic, getString(R.string.arabic), "ar"))
        languageModels.add(LanguageModel(R.drawable.ic_bengali, getString(R.string.bengali), "bn"))
        languageModels.add(LanguageModel(R.drawable.ic_dutch, getString(R.string.dutch), "nl"))
        languageModels.add(LanguageModel(R.drawable.ic_filipino, getString(R.string.filipino), "fil"))
        languageModels.add(LanguageModel(R.drawable.ic_french, getString(R.string.french), "fr"))
        languageModels.add(LanguageModel(R.drawable.ic_german, getString(R.string.german), "de"))
        languageModels.add(LanguageModel(R.drawable.ic_hindi, getString(R.string.hindi), "hi"))
        languageModels.add(LanguageModel(R.drawable.ic_portuguese, getString(R.string.portuguese), "pt"))
        languageModels.add(LanguageModel(R.drawable.ic_spanish, getString(R.string.spanish), "es"))
        languageModels.add(LanguageModel(R.drawable.ic_turkish, getString(R.string.turkish), "tr"))
        languageModels.add(LanguageModel(R.drawable.ic_urdu, getString(R.string.urdu), "ur"))
        languageModels.add(LanguageModel(R.drawable.ic_vietnamese, getString(R.string.vietnamese), "vi"))
        return languageModels
    }

    inner class ClickHandler {

        fun onApplyLang() {
            applyLanguage()
        }
    }

    private fun applyLanguage() {
        // Either half missing resets both, so a code and a position from different entries are
        // never saved together.
        if(mTempLangCode.isEmpty() || mTempLangPos == -1) {
            mTempLangPos = 0
            mTempLangCode = "en"
        }
        // The locale is only changed on API 33 and later; older versions only get the preference
        // writes below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            LocaleHelper.changeLocale(mTempLangCode)
        }
        // All four keys are written before MainActivity starts, so it sees the new choice.
        SharedPref.getInstance().savePref("app_language_status", true)
        SharedPref.getInstance().savePref("language_change_status", true)
        SharedPref.getInstance().savePref("app_language_position", mTempLangPos)
        SharedPref.getInstance().savePref("current_language_code_applied", mTempLangCode)
        startActivity(MainActivity::class.java, requireContext())
        AnimateScreen.animateStart(requireActivity())
        // Finishing the host activity keeps Back from returning to this screen.
        activity?.finish()
        AnimateScreen.animateFinish(requireActivity())
    }

    /**
     * Called by the adapter on a tap. It only records the choice and persists nothing.
     */
    override fun onSelected(position: Int, lang: LanguageModel) {
        mTempLangCode = lang.languageCode
        mTempLangPos = position
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mFragmentBinding = FragmentAppLanguageBinding.bind(view)

        initData(savedInstanceState)
        initViews(savedInstanceState)
    }

    private fun checkAds() {
        // With ads removed the whole ad section is hidden and no GoogleAds is created here.
        if(SharedPref.getInstance().getBooleanPref("is_ad_removed", false)) {
            mFragmentBinding.adsLl.visibility = View.GONE
        } else {
            mGoogleAds = GoogleAds(requireActivity())
            mFragmentBinding.adsLl.visibility = View.VISIBLE
            loadAd()
        }
    }

    /**
     * Sizes the placeholder from RemoteConfig.mLanguageAdSize, then loads an ad only when the
     * remote flag is on and a network is connected. If getAdSize returns "banner", a banner is
     * loaded; any other size string loads a native ad in that size.
     */
    fun loadAd() {
        if (mGoogleAds != null) {
            // The height is set before the checks, so the placeholder is sized even when adsLayout
            // ends up hidden.
            AdConstants.setAdLayoutHeight(requireContext(), mFragmentBinding.adplaceholderFl, RemoteConfig.mLanguageAdSize)
            if(RemoteConfig.mIsLanguageAdActivated && Utility.instance.isNetworkConnected(requireContext())) {
                mFragmentBinding.adsLayout.visibility = View.VISIBLE
                if(AdConstants.getAdSize(RemoteConfig.mLanguageAdSize) == "banner") {
                    mGoogleAds?.loadBannerAd(mFragmentBinding.adplaceholderFl)
                } else {
                    mGoogleAds?.callAdvNativeAd(getString(R.string.admob_language_native_id), AdConstants.getAdSize(RemoteConfig.mLanguageAdSize), mFragmentBinding.adplaceholderFl)
                }
            } else {
                mFragmentBinding.adsLayout.visibility = View.GONE
            }
        }
    }

}
