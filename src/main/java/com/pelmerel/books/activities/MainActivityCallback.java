/*
 * Routes MainActivity's activity results to one of two static handlers chosen by mode.
 */
package com.pelmerel.books.activities;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class MainActivityCallback implements ActivityResultCallback {

    // 0 => handleLanguageChangeResult
    // otherwise => handleNotificationPermissionResult
    public final int mode;
    public final MainActivity activity;

    public MainActivityCallback(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }


    @Override
    public final void onActivityResult(Object value) {
        switch (mode) {
            case 0:
                MainActivity.handleLanguageChangeResult(activity, (ActivityResult) value);
                break;

            default:
                MainActivity.handleNotificationPermissionResult(activity, (Boolean) value);
        }
    }
}
