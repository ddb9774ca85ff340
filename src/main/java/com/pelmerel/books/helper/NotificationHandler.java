package com.pelmerel.books.helper;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import com.pelmerel.books.activities.StartActivity;
import com.pelmerel.books.model.NotificationModel;

/**
 * Trampoline activity for notification taps. It routes by the "from" extra and always finishes.
 */
public final class NotificationHandler extends Activity {
    private String mFromNotif = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Log.d("TAG", "onCreate: notification handler activity is created ");
        super.onCreate(savedInstanceState);
        // 1 is Window.FEATURE_NO_TITLE, which must be requested before any content is set.
        requestWindowFeature(1);
        Intent currentIntent = getIntent();
        Bundle bundle2 = currentIntent.getExtras();
        Log.d("TAG", "onCreate: on create bundle is  " + bundle2);
        if (bundle2 != null) {
            String string = bundle2.getString("from", "");
            this.mFromNotif = string;
            Log.d("TAG", "onCreate: on create notification handler " + this.mFromNotif);
        }
        if (!TextUtils.isEmpty(this.mFromNotif)) {
            String str = this.mFromNotif;
            if (Constants.ALARM_NOTIF.equals(str)) {
                // Falls back to 1 when the alarm id is missing.
                int intExtra = getIntent().getIntExtra("alarm_id", 1);
                // When this check fails, nothing is opened and the activity just finishes.
                if (LifecycleHandler.Companion.isAppRunningNotif(this)) {
                    Intent intent = new Intent(this, StartActivity.class);
                    Bundle bundle3 = new Bundle();
                    bundle3.putInt("alarm_id", intExtra);
                    bundle3.putBoolean("from_notify", true);
                    intent.putExtras(bundle3);
                    startActivity(intent);
                }
            } else if (Constants.PUSH_NOTIF.equals(str)) {
                NotificationModel modelNotif = null;
                // The typed getParcelable overload exists only from API 33. Older versions need
                // the untyped call and an instanceof check.
                if (Build.VERSION.SDK_INT >= 33) {
                    modelNotif = bundle2.getParcelable(Constants.KEY_NOTIF_MODEL, NotificationModel.class);
                } else {
                    Parcelable parcelable = bundle2.getParcelable(Constants.KEY_NOTIF_MODEL);
                    if (parcelable instanceof NotificationModel) {
                        modelNotif = (NotificationModel) parcelable;
                    }
                }
                if (modelNotif != null) {
                    // A non-empty URL takes priority, so StartActivity opens only when the model
                    // has no URL.
                    if (!TextUtils.isEmpty(modelNotif.getMUrl())) {
                        Utility.Companion.getInstance().openURL(this, modelNotif.getMUrl());
                    } else {
                        Intent intent2 = new Intent(this, StartActivity.class);
                        Bundle bundle4 = new Bundle();
                        bundle4.putBoolean("from_notify", true);
                        bundle4.putParcelable(Constants.KEY_NOTIF_MODEL, modelNotif);
                        intent2.putExtras(bundle4);
                        startActivity(intent2);
                    }
                }
            }
        }
        finish();
    }
}
