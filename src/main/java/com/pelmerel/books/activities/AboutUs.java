package com.pelmerel.books.activities;

import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;

import com.pelmerel.books.R;
import com.pelmerel.books.databinding.ActivityAboutUsBinding;
import com.pelmerel.books.helper.AnimateScreen;
import com.pelmerel.books.helper.RemoteConfig;
import com.pelmerel.books.helper.Utility;

import java.util.Calendar;

public final class AboutUs extends BaseActivity {

    private ActivityAboutUsBinding mActivityBinding;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //remote config call
        RemoteConfig.Companion.getInstance();

        //setup on back pressed listener
        OnBackPressedDispatcher onBackPressedDispatcher = getOnBackPressedDispatcher();
        // Created enabled, so it takes every back press; it is added without a lifecycle owner, so
        // it is not removed automatically when the activity is destroyed.
        OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {

            @Override
            public void handleOnBackPressed() {
                finish();
                AnimateScreen.INSTANCE.animateFinish(AboutUs.this);
            }

        };
        onBackPressedDispatcher.addCallback(onBackPressedCallback);
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // The try block lets the checked NameNotFoundException from getPackageInfo leave a method
        // that declares no checked exceptions; rethrow passes it on unchanged.
        try {
            //set support action bar
            setSupportActionBar(mActivityBinding.toolbar);

            //configure the support action bar
            ActionBar supportActionBar = getSupportActionBar();
            if (supportActionBar != null)
                supportActionBar.setDisplayHomeAsUpEnabled(true);

            //set title and its color
            mActivityBinding.toolbar.setTitle(R.string.about_us);
            mActivityBinding.toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.white));

            //set navigation icon and click listener
            mActivityBinding.toolbar.setNavigationIcon(R.drawable.ic_back);
            mActivityBinding.toolbar.setNavigationOnClickListener(v -> finishScreen(this, v));

            //setting app version
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            String versionName = pInfo.versionName;

            // Each "#" in the template is replaced by versionName, so a template "Version #" with
            // versionName "2.1" becomes "Version 2.1".
            String modifiedString = getString(R.string.version).replace("#", versionName);
            mActivityBinding.versionNo.setText(modifiedString);

            Calendar calendar = Calendar.getInstance();
            int currentYear = calendar.get(Calendar.YEAR);

            // The span is this year and the next: for year Y the "#" becomes "Y - Y+1", recomputed
            // each time the screen is created.
            String copyrightString = getString(R.string.copy_right).replace("#", currentYear + " - " + (currentYear + 1));
            mActivityBinding.copyright.setText(copyrightString);

            Utility.Companion.getInstance().sendLogEvent("AboutUsScreen");
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Uses the same finish-then-animate order as the back callback, for the toolbar navigation
     * arrow.
     */
    private static void finishScreen(AboutUs activity, View v) {
        activity.finish();
        AnimateScreen.INSTANCE.animateFinish(activity);
    }

    @NonNull
    @Override
    public View getLayoutResource() {
        mActivityBinding = ActivityAboutUsBinding.inflate(getLayoutInflater());
        return mActivityBinding.getRoot();
    }

    // rethrows any throwable unchanged, including checked exceptions
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable is thrown as is and the compiler
        // treats it as unchecked; the RuntimeException return type only lets callers write "throw
        // rethrow(...)".
        throw (T) thrown;
    }
}
