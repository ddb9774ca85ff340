/*
 * Screen that lists the user's favourite verses. It observes the favourites from FavoriteVM, shows
 * either the list or an empty-state layout, and opens SurahActivity with the tapped verse
 * serialized to JSON. It also manages one ad slot, loaded only when ads have not been removed,
 * remote config enables the favourite ad and the device is online. The binding must be inflated in
 * getLayoutResource and the view model created in initData before initViews runs, since both are
 * lateinit.
 */
package com.pelmerel.books.activities

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.google.gson.Gson

import com.pelmerel.books.R
import com.pelmerel.books.adHelper.AdConstants
import com.pelmerel.books.adHelper.GoogleAds
import com.pelmerel.books.adapters.FavoriteAdapter
import com.pelmerel.books.databinding.ActivityFavoriteBinding
import com.pelmerel.books.helper.AnimateScreen
import com.pelmerel.books.helper.RemoteConfig
import com.pelmerel.books.helper.Utility
import com.pelmerel.books.model.SurahModel
import com.pelmerel.books.sharedPrefs.SharedPref
import com.pelmerel.books.viewModel.FavoriteVM

class FavoriteActivity : BaseActivity(), FavoriteAdapter.OnFavoriteItemClick {
    private lateinit var mFavoriteVM: FavoriteVM
    private lateinit var mActivityBinding: ActivityFavoriteBinding
    override fun getLayoutResource(): View {
        mActivityBinding = ActivityFavoriteBinding.inflate(layoutInflater)
        return mActivityBinding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        RemoteConfig.getInstance()
        mFavoriteVM = ViewModelProvider(this)[FavoriteVM::class.java]
        Utility.getInstance().sendLogEvent("FavoriteScreen")
    }

    override fun initViews(savedInstanceState: Bundle?) {
        setSupportActionBar(mActivityBinding.toolbar)
        val supportActionBar = this.supportActionBar
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true)
        }
        mActivityBinding.toolbar.setTitle(getString(R.string.favorite))
        mActivityBinding.toolbar.setNavigationIcon(R.drawable.ic_back)
        mActivityBinding.toolbar.setNavigationOnClickListener(this@FavoriteActivity::onNavigationClick)
        this.setupRV()
        this.checkAds()
    }

    private fun onNavigationClick(v: View?) {
        finish()
        AnimateScreen.animateFinish(this)
    }

    private fun setupRV() {
        // Each emission rebuilds the adapter from the full list; an empty list hides both the list
        // and the ad container and shows the empty layout instead.
        mFavoriteVM.getFavorites(this)?.observe(
            this
        ) { favorites: List<SurahModel?> ->
            if (favorites.isEmpty()) {
                mActivityBinding.emptyFavoriteLl.setVisibility(View.VISIBLE)
                mActivityBinding.favoritesRecyclerView.setVisibility(View.GONE)
                mActivityBinding.adsLl.setVisibility(View.GONE)
            } else {
                mActivityBinding.favoritesRecyclerView.setVisibility(View.VISIBLE)
                mActivityBinding.emptyFavoriteLl.setVisibility(View.GONE)
                mActivityBinding.adsLl.setVisibility(View.VISIBLE)
            }
            val favoriteAdapter = FavoriteAdapter(this, favorites, this)
            mActivityBinding.favoritesRecyclerView.setAdapter(favoriteAdapter)
        }
    }

    private fun checkAds() {
        // When ads were removed, mGoogleAds is never created here, so loadAd, including its calls
        // from onResume, does nothing.
        if (SharedPref.getInstance().getBooleanPref("is_ad_removed", false)) {
            mActivityBinding.adsLl.setVisibility(View.GONE)
        } else {
            mGoogleAds = GoogleAds(this)
            mActivityBinding.adsLl.setVisibility(View.VISIBLE)
            this.loadAd()
        }
    }

    private fun loadAd() {
        if (mGoogleAds != null) {
            // mContext is non-null asserted, so this line throws if it has not been set by the
            // time an ad loads.
            AdConstants.setAdLayoutHeight(mContext!!, mActivityBinding.adplaceholderFl, RemoteConfig.mFavoriteAdSize)
            if (RemoteConfig.mIsFavoriteAdActivated && Utility.getInstance().isNetworkConnected(this)) {
                mActivityBinding.adsLayout.setVisibility(View.VISIBLE)
                // The configured size string picks the format: "banner" loads a banner into the
                // placeholder, and any other value requests a native ad of that size.
                if ((AdConstants.getAdSize(RemoteConfig.mFavoriteAdSize) == "banner")) {
                    mGoogleAds?.loadBannerAd(mActivityBinding.adplaceholderFl)
                } else {
                    mGoogleAds?.callAdvNativeAd(
                        this.getString(R.string.admob_favorite_native_id), AdConstants.getAdSize(RemoteConfig.mFavoriteAdSize), mActivityBinding.adplaceholderFl
                    )
                }
            } else mActivityBinding.adsLayout.setVisibility(View.GONE)
        }
    }

    override fun onClick(favoriteVerse: SurahModel) {
        val bundle: Bundle = Bundle()
        // The verse travels as a JSON string, and the from tag marks this screen as the source.
        bundle.putString("favorite_verse", Gson().toJson(favoriteVerse))
        bundle.putString("from", this@FavoriteActivity.getString(R.string.favorite_screen))
        startActivity(SurahActivity::class.java, bundle)
        AnimateScreen.animateStart(this)
    }

    override fun onResume() {
        // Runs loadAd on every resume, so the ad slot is requested again each time the user
        // returns to this screen.
        super.onResume()
        this.loadAd()
    }
}
