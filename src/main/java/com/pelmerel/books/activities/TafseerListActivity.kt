/*
 * Shows a list of tafseer sections read from a bundled JSON asset and opens the tapped one in
 * TafseerViewActivity. initData parses the asset into two parallel lists of ids and verse ranges
 * and hands them to TafseerAdapter, which reports taps back through onTafseerItemClick. initViews
 * sets up the toolbar, then decides whether to show an ad from a stored preference, remote config
 * flags and network state.
 */
package com.pelmerel.books.activities

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.google.gson.Gson

import com.pelmerel.books.R
import com.pelmerel.books.adHelper.AdConstants
import com.pelmerel.books.adHelper.GoogleAds
import com.pelmerel.books.adapters.TafseerAdapter
import com.pelmerel.books.databinding.ActivityTafseerListBinding
import com.pelmerel.books.helper.AnimateScreen
import com.pelmerel.books.helper.RemoteConfig
import com.pelmerel.books.helper.Utility
import com.pelmerel.books.model.SurahTafseerModel
import com.pelmerel.books.sharedPrefs.SharedPref

class TafseerListActivity : BaseActivity(), TafseerAdapter.OnTafseerClick {

    private lateinit var mActivityBinding: ActivityTafseerListBinding
    /**
     * Parallel to mAyahGroup: position i in both lists comes from the same tafseer entry.
     */
    private lateinit var mIndex: ArrayList<Int>
    private lateinit var mAyahGroup: ArrayList<String>

    override fun getLayoutResource(): View {
        mActivityBinding = ActivityTafseerListBinding.inflate(layoutInflater)
        return mActivityBinding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        RemoteConfig.getInstance()
        getDataFromJson()
    }

    override fun initViews(savedInstanceState: Bundle?) {
        setSupportActionBar(mActivityBinding.toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        mActivityBinding.toolbar.title = getString(R.string.surah_yaseen_tafseer)

        mActivityBinding.toolbar.setNavigationIcon(R.drawable.ic_back)

        mActivityBinding.toolbar.setNavigationOnClickListener {

            finish()

            AnimateScreen.animateFinish(this)
        }

        checkAds()
    }

    private fun checkAds() {

        // A stored true for "is_ad_removed" hides the ad area and skips creating GoogleAds, so
        // loadAd never runs.
        if (SharedPref.getInstance().getBooleanPref("is_ad_removed", false)) {

            mActivityBinding.adsLl.visibility = View.GONE

        } else {

            mGoogleAds = GoogleAds(this)

            mActivityBinding.adsLl.visibility = View.VISIBLE

            loadAd()
        }
    }

    private fun getDataFromJson() {

        mAyahGroup = ArrayList()

        mIndex = ArrayList()

        var jsonStr: String?

        jsonStr = Utility.getInstance().loadJSONFromAsset(this, "tafseerSurahYaseen.json")

        // If the asset cannot be loaded, no adapter is attached and the list stays empty.
        if (jsonStr != null) {

            val tafseerModel = Gson().fromJson(jsonStr, SurahTafseerModel::class.java)

            for (i in tafseerModel.tafseerData.indices) {

                mIndex.add(tafseerModel.tafseerData[i].id)

                mAyahGroup.add(tafseerModel.tafseerData[i].verseRange)
            }

            val tafseerAdapter = TafseerAdapter(this, mIndex, mAyahGroup, this)

            mActivityBinding.tafseerRecyclerView.setAdapter(tafseerAdapter)


        }
    }

    override fun onTafseerItemClick(id: Int, title: String) {

        val intent = Intent(this, TafseerViewActivity::class.java)

        // These extra keys must match the ones TafseerViewActivity reads back in initData and
        // initViews.
        intent.putExtra("tafseer_id", id)

        intent.putExtra("tafseer_title", title)

        startActivity(intent)

        AnimateScreen.animateStart(this)
    }

    private fun loadAd() {

        if (mGoogleAds != null) {

            // The placeholder height comes from the configured size before the activation check,
            // so it is applied even when the ad ends up hidden.
            AdConstants.setAdLayoutHeight(
                mContext!!, mActivityBinding.adplaceholderFl, RemoteConfig.mTafseerListAdSize
            )

            if (RemoteConfig.mIsTafseerListAdActivated && Utility.getInstance()
                    .isNetworkConnected(this)
            ) {

                mActivityBinding.adsLayout.visibility = View.VISIBLE

                // A size of "banner" loads a banner, and any other size string is passed on as the
                // native ad's size.
                if (AdConstants.getAdSize(RemoteConfig.mTafseerListAdSize) == "banner") {

                    mGoogleAds?.loadBannerAd(mActivityBinding.adplaceholderFl)

                } else {

                    mGoogleAds?.callAdvNativeAd(
                        getString(R.string.admob_tafseer_list_native_ad),
                        AdConstants.getAdSize(RemoteConfig.mTafseerListAdSize),
                        mActivityBinding.adplaceholderFl
                    )
                }
            } else {
                mActivityBinding.adsLayout.visibility = View.GONE
            }
        }

    }
}
