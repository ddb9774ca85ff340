/*
 * Wraps single Android platform calls in static methods: building a high-importance notification
 * channel, registering a broadcast receiver with flags with or without a sender permission,
 * setting a configuration's color mode, giving a 30-minute duration and turning on StrictMode
 * detection of unbuffered I/O.
 */
package com.pelmerel.books.helper;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.StrictMode;

import j1.J_2;

import java.time.Duration;

public abstract class SystemApiHelper {

    /**
     * IMPORTANCE_HIGH lets notifications on this channel make sound and show as heads-up; the
     * channel exists only after it is passed to NotificationManager.createNotificationChannel.
     */
    public static NotificationChannel createSurahYaseenChannel() {
        return new NotificationChannel("surah_yaseen_id",
                "Surah Yaseen Alarm",
                NotificationManager.IMPORTANCE_HIGH);
    }

    public static void registerReceiver(Context context, final J_2 receiver, IntentFilter filter, final int flags) {
        context.registerReceiver(
                receiver,
                filter,
                flags
        );
    }

    public static void setColorMode(Configuration configuration, final int flags) {
        configuration.colorMode = flags;
    }

    public static Duration getReminderDuration() {
        return java.time.Duration.ofMinutes(30);
    }

    public static void enableUnbufferedIoDetection(StrictMode.ThreadPolicy.Builder threadPolicyBuilder) {
        threadPolicyBuilder.detectUnbufferedIo();
    }

    /**
     * Only senders holding the named permission can deliver to this receiver, and the null Handler
     * makes onReceive run on the main thread.
     */
    public static void registerReceiverWithPermission(Context context, final J_2 receiver, IntentFilter filter, final int flags) {
        context.registerReceiver(
                receiver,
                filter,
                java.lang.String.valueOf("com.google.android.finsky.permission.PLAY_BILLING_LIBRARY_" +
                        "BROADCAST"),
                (Handler) null,
                flags
        );
    }

}
