/*
 * Acts as a short-lived trampoline for notification taps: it reads the "from" extra, and for an
 * alarm forwards the alarm id to StartActivity, while for a push it either opens the model's URL
 * or forwards the model to StartActivity. Every path ends in finish(), so the activity closes
 * straight after onCreate.
 */
package com.pelmerel.books.helper;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Window;

import com.pelmerel.books.activities.StartActivity;
import com.pelmerel.books.model.NotificationModel;

public final class NotificationHandler extends Activity {
    private String mFromNotif = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Log.d("TAG", "onCreate: notification handler activity is created ");
        super.onCreate(savedInstanceState);
        // FEATURE_NO_TITLE must be requested before any content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Intent currentIntent = getIntent();
        Bundle extras = currentIntent.getExtras();
        Log.d("TAG", "onCreate: on create bundle is  " + extras);
        if (extras != null) {
            this.mFromNotif = extras.getString("from", "");
            Log.d("TAG", "onCreate: on create notification handler " + this.mFromNotif);
        }
        // mFromNotif is non-empty only when extras was non-null, so the extras used in the push
        // branch below cannot be null.
        if (!TextUtils.isEmpty(this.mFromNotif)) {
            if (Constants.ALARM_NOTIF.equals(this.mFromNotif)) {
                int alarmId = getIntent().getIntExtra("alarm_id", 1);
                // StartActivity is launched only when isAppRunningNotif(this) holds, meaning no
                // paused activity has been recorded since pausedActivity was last cleared;
                // otherwise the alarm tap just closes this activity.
                if (LifecycleHandler.Companion.isAppRunningNotif(this)) {
                    Intent intent = new Intent(this, StartActivity.class);
                    Bundle alarmExtras = new Bundle();
                    alarmExtras.putInt("alarm_id", alarmId);
                    alarmExtras.putBoolean("from_notify", true);
                    intent.putExtras(alarmExtras);
                    startActivity(intent);
                }
            } else if (Constants.PUSH_NOTIF.equals(this.mFromNotif)) {
                NotificationModel modelNotif = null;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    modelNotif = extras.getParcelable(Constants.KEY_NOTIF_MODEL, NotificationModel.class);
                } else {
                    // Before API 33 the untyped getter is used, and the instanceof check turns a
                    // missing or differently typed value into null, in which case nothing is
                    // launched.
                    Parcelable parcelable = extras.getParcelable(Constants.KEY_NOTIF_MODEL);
                    if (parcelable instanceof NotificationModel) {
                        modelNotif = (NotificationModel) parcelable;
                    }
                }
                if (modelNotif != null) {
                    // A non-empty URL takes priority; the model is forwarded to StartActivity only
                    // when its URL is empty or null.
                    if (!TextUtils.isEmpty(modelNotif.getMUrl())) {
                        Utility.Companion.getInstance().openURL(this, modelNotif.getMUrl());
                    } else {
                        Intent startIntent = new Intent(this, StartActivity.class);
                        Bundle notifExtras = new Bundle();
                        notifExtras.putBoolean("from_notify", true);
                        notifExtras.putParcelable(Constants.KEY_NOTIF_MODEL, modelNotif);
                        startIntent.putExtras(notifExtras);
                        startActivity(startIntent);
                    }
                }
            }
        }
        finish();
    }
}
