/*
 * Hosts a sequence of fragment pages in a ViewPager2 that users cannot swipe, so pages change only
 * through moveToFragment. initData builds the pager, which relies on the binding created in
 * getLayoutResource. It also turns the ad flag on and registers a lifecycle-bound back handler
 * whose action depends on the current page. onDestroy ends the in-app helper connection and
 * removes the app-open-ad and remote-config listeners.
 */
package com.pelmerel.books.activities;

import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelmerel.books.adapters.FragmentPagerAdapter;
import com.pelmerel.books.databinding.ActivityStartBinding;
import com.pelmerel.books.fragments.AppLanguageFragment;
import com.pelmerel.books.helper.AnimateScreen;
import com.pelmerel.books.helper.Constants;
import com.pelmerel.books.helper.InAppHelper;
import com.pelmerel.books.helper.RemoteConfig;
import com.pelmerel.books.helper.Utility;
import com.pelmerel.books.helper.ZoomOutPageTransformer;

public final class StartActivity extends BaseActivity {
    private ActivityStartBinding mActivityBinding;
    private FragmentPagerAdapter fragmentAdapter;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setupViewPager();

        //remote config call
        RemoteConfig.Companion.getInstance();

        Constants.Companion.setMShowAd(true);

        //setup on back pressed listener
        OnBackPressedDispatcher onBackPressedDispatcher = getOnBackPressedDispatcher();
        OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {

            @Override
            public void handleOnBackPressed() {
                backPressed();
            }

        };

        // Bound to this activity's lifecycle, so the dispatcher drops the callback when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback);
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        Utility.Companion.getInstance().sendLogEvent("SplashScreen");
    }

    private void backPressed() {
        int currentPageIndex = mActivityBinding.fragmentViewPager.getCurrentItem();

        // Page 1 opens MainActivity with the start animation and closes this screen with the
        // finish animation. Page 0 just finishes. Any later page ends the in-app helper connection
        // first.
        switch (currentPageIndex) {
            case 1:
                startActivity(MainActivity.class);
                AnimateScreen.INSTANCE.animateStart(this);
                finish();
                AnimateScreen.INSTANCE.animateFinish(this);
                return;
            case 0:
                finish();
                break;
            default:
                InAppHelper.Companion.getInstance().endConnection();
                finish();
        }
    }

    @NonNull
    @Override
    public View getLayoutResource() {
        mActivityBinding = ActivityStartBinding.inflate(getLayoutInflater());
        return mActivityBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        InAppHelper.Companion.getInstance().endConnection();
        Utility.Companion.getInstance().removeAppOpenAdListener();
        RemoteConfig.Companion.getInstance().removeListener();
    }

    private void setupViewPager() {
        fragmentAdapter = new FragmentPagerAdapter(this);

        mActivityBinding.fragmentViewPager.setUserInputEnabled(false);
        // Keeps up to two pages on each side of the current one built. Forcing LTR keeps the page
        // order from being mirrored under right-to-left locales.
        mActivityBinding.fragmentViewPager.setOffscreenPageLimit(2);
        mActivityBinding.fragmentViewPager.setAdapter(fragmentAdapter);
        mActivityBinding.fragmentViewPager.setPageTransformer(new ZoomOutPageTransformer());
        mActivityBinding.fragmentViewPager.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
    }

    public final void moveToFragment(int position) {
        // Out-of-range positions are ignored: with three pages, only 0, 1 and 2 move the pager.
        if (position >= 0 && position < fragmentAdapter.getItemCount()) {
            mActivityBinding.fragmentViewPager.setCurrentItem(position);
        }
    }

    public final AppLanguageFragment getLanguageFragment() {
        // Asks the adapter for position 1 and returns the result only when it is an
        // AppLanguageFragment, otherwise null, so callers must check for null.
        Object targetFragment = fragmentAdapter.createFragment(1);
        AppLanguageFragment myFragment = null;

        if (targetFragment instanceof AppLanguageFragment) {
            myFragment = (AppLanguageFragment) targetFragment;
        }

        return myFragment;
    }
}
