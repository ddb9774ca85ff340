/*
 * Shared base for the app's screens that fixes their creation order and ties an optional ad object
 * to the activity lifecycle. onCreate sets the ad size when needed, applies the saved locale, then
 * calls getLayoutResource, initData and initViews in that order. Subclasses therefore create their
 * view binding in getLayoutResource and can use it in both init methods. Ads start on resume, stop
 * on pause and stop, and are destroyed on destroy, once a subclass has set them.
 */
package com.pelmerel.books.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.pelmerel.books.adHelper.GoogleAds;
import com.pelmerel.books.helper.LocaleHelper;
import com.pelmerel.books.helper.Utility;
import com.pelmerel.books.sharedPrefs.SharedPref;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Null until a subclass calls setMGoogleAds, which is why each lifecycle hook checks it.
     */
    private GoogleAds mGoogleAds;
    private Context mContext;

    public void startActivity(@NonNull Class<?> targetActivity) {
        startActivity(targetActivity, null);
    }

    public void startActivityforResult(@NonNull ActivityResultLauncher<Intent> resultLauncher, @NonNull Class<?> targetActivity) {
        startActivityforResult(resultLauncher, targetActivity, null);
    }

    /**
     * Start failures, such as no matching activity, are recorded to Crashlytics and printed
     * instead of reaching the caller; the bundle is attached only when not null.
     */
    public void startActivity(@NonNull Class<?> targetActivity, Bundle bundle) {
        try {
            Intent intent = new Intent(this, targetActivity);
            if (bundle != null)
                intent.putExtras(bundle);
            startActivity(intent);

        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * Has the same error handling, but launches through the given launcher so the result goes to
     * the callback registered with it.
     */
    public void startActivityforResult(@NonNull ActivityResultLauncher<Intent> resultLauncher, @NonNull Class<?> targetActivity, Bundle bundle) {
        try {
            Intent intent = new Intent(this, targetActivity);
            if (bundle != null)
                intent.putExtras(bundle);
            resultLauncher.launch(intent);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        SharedPref sharedPref = SharedPref.Companion.getInstance();

        // Runs only while the stored "ad_width" is 0, which includes the case where nothing is
        // stored under that key.
        if (sharedPref.getIntPref("ad_width", 0) == 0)
            GoogleAds.Companion.setAdSize(this);

        // The locale is applied before setContentView, so the layout is inflated with it; below
        // API 33 the stored code, defaulting to "en", is set directly.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            LocaleHelper.INSTANCE.applyCurrentLocale();
        } else {
            String language = sharedPref.getStringPref("current_language_code_applied", "en");
            Utility.Companion.getInstance().setAppLocale(this, language);
        }

        setContentView(getLayoutResource());
        initData(savedInstanceState);
        initViews(savedInstanceState);
    }

    /**
     * Because super is not called, view and fragment state are not written to outState either.
     */
    @Override
    @SuppressLint("MissingSuperCall")
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // instance state is not saved
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mGoogleAds != null)
            mGoogleAds.stopAdsCall();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mGoogleAds != null)
            mGoogleAds.stopAdsCall();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mGoogleAds != null)
            mGoogleAds.startAdsCall();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mGoogleAds != null)
            mGoogleAds.destroyAds();
    }

    public abstract View getLayoutResource();
    public abstract void initData(@Nullable Bundle savedInstanceState);
    public abstract void initViews(@Nullable Bundle savedInstanceState);

    public final GoogleAds getMGoogleAds() {
        return mGoogleAds;
    }

    public final void setMGoogleAds(GoogleAds googleAds) {
        mGoogleAds = googleAds;
    }

    /**
     * Returns the activity itself once onCreate has run, unless it was replaced through
     * setMContext; before that it returns null.
     */
    public final Context getMContext() {
        return mContext;
    }

    public final void setMContext(Context context) {
        mContext = context;
    }
}
