/*
 * Shows one tafseer section with its Arabic verses, its Urdu commentary and its verse range, plus
 * a share action and an optional ad. initData reads the id passed by the list screen and finds the
 * matching entry in the JSON asset to fill mTafseerText and mVerseRange. It then builds the Arabic
 * text for that range from the XML Quran resource and pushes everything to the views through
 * updateUI. getTranslatedData depends on mVerseRange, so getTafseerData must run first.
 * ClickHandler is bound into the layout, and its share click sends the Arabic and commentary text.
 */
package com.pelmerel.books.activities

import android.content.res.XmlResourceParser
import android.os.Bundle
import android.view.View

import com.google.gson.Gson

import com.pelmerel.books.R
import com.pelmerel.books.adHelper.AdConstants
import com.pelmerel.books.adHelper.GoogleAds
import com.pelmerel.books.databinding.ActivityTafseerViewBinding
import com.pelmerel.books.helper.AnimateScreen
import com.pelmerel.books.helper.RemoteConfig
import com.pelmerel.books.helper.Utility
import com.pelmerel.books.helper.XMLParser
import com.pelmerel.books.model.SurahTafseerModel
import com.pelmerel.books.sharedPrefs.SharedPref

import org.xmlpull.v1.XmlPullParser

class TafseerViewActivity : BaseActivity() {

    /**
     * -1 is the fallback when the intent carries no id extra.
     */
    private var mTafseerId = -1
    private var mAyahGroup = ""
    private var mArabicText = ""
    private var mTafseerText = ""
    private var mVerseRange = ""
    private var mXpp: XmlPullParser? = null
    private lateinit var mActivityBinding: ActivityTafseerViewBinding

    override fun getLayoutResource(): View {
        mActivityBinding = ActivityTafseerViewBinding.inflate(layoutInflater)
        return mActivityBinding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        RemoteConfig.getInstance()

        mTafseerId = intent.getIntExtra("tafseer_id", -1)

        mActivityBinding.handler = ClickHandler()

        getTafseerData()

        getTranslatedData()
    }

    override fun initViews(savedInstanceState: Bundle?) {

        setSupportActionBar(mActivityBinding.toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // A missing extra becomes the text "null" through Kotlin's nullable toString. updateUI
        // also sets the toolbar title from the verse range, so whichever of the two runs last
        // decides what the toolbar shows.
        mAyahGroup = intent.getStringExtra("tafseer_title").toString()

        mActivityBinding.toolbar.setNavigationIcon(R.drawable.ic_back)

        mActivityBinding.toolbar.setNavigationOnClickListener {

            finish()

            AnimateScreen.animateFinish(this)
        }

        mActivityBinding.toolbar.title = mAyahGroup

        checkAds()
    }

    inner class ClickHandler {

        fun onShareClick() {

            shareText()
        }

    }

    private fun shareText() {

        Utility.getInstance().sharePlainText(
            this, "Share Tafseer",
            "$mArabicText\n$mTafseerText"
        )
    }

    private fun updateUI() {

        // For a range of "3-5" the title reads "(Ayat No 3-5)".
        mAyahGroup = "(Ayat No $mVerseRange)"

        mActivityBinding.toolbar.title = mAyahGroup

        mActivityBinding.verseNumber.text = "$mVerseRange"

        mActivityBinding.arabicTv.text = mArabicText

        mActivityBinding.tafseerTv.text = mTafseerText
    }

    private fun checkAds() {

        if (SharedPref.getInstance().getBooleanPref("is_ad_removed", false)) {

            mActivityBinding.adsLl.visibility = View.GONE

        } else {

            mGoogleAds = GoogleAds(this)

            mActivityBinding.adsLl.visibility = View.VISIBLE

            loadAd()

        }
    }

    private fun getTafseerData() {

        var jsonStr: String?

        jsonStr = Utility.getInstance().loadJSONFromAsset(this, "tafseerSurahYaseen.json")

        if (jsonStr != null) {

            val tafseerModel = Gson().fromJson(jsonStr, SurahTafseerModel::class.java)

            for (i in tafseerModel.tafseerData.indices) {

                // The loop does not stop at a match, so with duplicate ids the last entry wins.
                // With no match, both fields keep their empty defaults.
                if (mTafseerId == tafseerModel.tafseerData[i].id) {

                    val model = tafseerModel.tafseerData[i]

                    mTafseerText = model.urduTafseer

                    mVerseRange = model.verseRange

                }
            }

        }
    }

    private fun getTranslatedData() {

        mXpp = resources.getXml(R.xml.quran_uthmani)

        // The list is fully parsed before the resource parser is closed. The cast works because
        // getXml returns an XmlResourceParser.
        val translatedAyaList = XMLParser.getTranslatedAyaList(mXpp!!, 0)
        (mXpp as XmlResourceParser).close()

        // A range is either a single verse like "7" or "from-to" like "3-5". Verse numbers are
        // 1-based, so verse n is read at list index n - 1.
        val verseBounds = mVerseRange.split("-")

        // Each verse is followed by the end-of-ayah mark
        mArabicText = if (verseBounds.size == 1) {

            translatedAyaList[verseBounds[0].toInt() - 1] + "\u06dd"

        } else {

            val builder = StringBuilder()

            var verseFrom = verseBounds[0].toInt()

            val verseTo = verseBounds[1].toInt()

            // The guard keeps the do-while from running when from exceeds to. Inside, the
            // post-increment compares before stepping, so "3-5" appends verses 3, 4 and 5 and
            // stops once 5 has been added.
            if (verseFrom <= verseTo) {

                do {

                    builder.append(translatedAyaList[verseFrom - 1] + "\u06dd")

                } while (verseFrom++ != verseTo)
            }
            // A reversed range such as "5-3" yields an empty string.
            builder.toString()
        }

        updateUI()
    }

    private fun loadAd() {

        if (mGoogleAds != null) {

            // This is the same ad flow as the list screen, but it is driven by the tafseer view's
            // own remote config size, flag and native ad unit.
            AdConstants.setAdLayoutHeight(
                mContext!!, mActivityBinding.adplaceholderFl,
                RemoteConfig.mTafseerViewAdSize
            )

            if (RemoteConfig.mIsTafseerViewAdActivated && Utility.getInstance()
                    .isNetworkConnected(this)
            ) {

                mActivityBinding.adsLayout.visibility = View.VISIBLE

                if (AdConstants.getAdSize(RemoteConfig.mTafseerViewAdSize) == "banner") {

                    mGoogleAds?.loadBannerAd(mActivityBinding.adplaceholderFl)

                } else {

                    mGoogleAds?.callAdvNativeAd(
                        getString(R.string.admob_tafseer_view_native_ad),
                        AdConstants.getAdSize(RemoteConfig.mTafseerViewAdSize),
                        mActivityBinding.adplaceholderFl
                    )
                }
            } else {
                mActivityBinding.adsLayout.visibility = View.GONE
            }
        }
    }
}
