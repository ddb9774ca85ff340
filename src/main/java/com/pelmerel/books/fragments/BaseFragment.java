/*
 * Base for screens built as fragments from a layout ID. On attach it sets the whole window's
 * layout direction from the current locale. It drives an optional ad helper from the lifecycle:
 * start on resume, stop on pause, destroy on destroy. The activity launch helpers build an
 * explicit intent with optional extras and report any exception to Crashlytics instead of
 * throwing. The ad calls do nothing until setMGoogleAds supplies a helper.
 */
package com.pelmerel.books.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.pelmerel.books.adHelper.GoogleAds;

import androidx.activity.result.ActivityResultLauncher;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public abstract class BaseFragment extends Fragment {

    public BaseFragment(int layoutId) {
        super(layoutId);
    }

    private void updateLayoutDirection() {
        String language = getResources().getConfiguration().locale.getLanguage();
        // Only Arabic and Urdu switch to right-to-left; for example "ur" gives RTL, while "en" or
        // "fr" give LTR.
        int layoutDirection = ("ar".equals(language) || "ur".equals(language)) ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR;
        // Set on the decor view, so it applies to the whole activity window and not only to this
        // fragment.
        requireActivity().getWindow().getDecorView().setLayoutDirection(layoutDirection);
    }

    public abstract void initData(Bundle savedInstanceState);

    public abstract void initViews(Bundle savedInstanceState);

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Run here because the host activity is already attached, so requireActivity succeeds.
        updateLayoutDirection();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mGoogleAds != null) {
            mGoogleAds.destroyAds();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mGoogleAds != null) {
            mGoogleAds.stopAdsCall();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mGoogleAds != null) {
            mGoogleAds.startAdsCall();
        }
    }

    public final void setMGoogleAds(GoogleAds googleAds) {
        mGoogleAds = googleAds;
    }

    public final GoogleAds getMGoogleAds() {
        return mGoogleAds;
    }

    public void startActivity(Class<?> activityClass, Context context) {
        startActivity(activityClass, null, context);
    }

    public void startActivityForResult(ActivityResultLauncher<Intent> resultLauncher, Class<?> activityClass, Context context) {
        startActivityForResult(resultLauncher, activityClass, null, context);
    }

    public void startActivity(Class<?> activityClass, Bundle bundle, Context context) {
        try {
            Intent intent = new Intent(context, activityClass);
            if (bundle != null) intent.putExtras(bundle);
            startActivity(intent);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * Exceptions such as a null launcher are caught and recorded rather than thrown to the caller.
     */
    public void startActivityForResult(ActivityResultLauncher<Intent> resultLauncher, Class<?> activityClass, Bundle bundle, Context context) {
        try {
            Intent intent = new Intent(context, activityClass);
            if (bundle != null) intent.putExtras(bundle);
            resultLauncher.launch(intent);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    private GoogleAds mGoogleAds;

}
