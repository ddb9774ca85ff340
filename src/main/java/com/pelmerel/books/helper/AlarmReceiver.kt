/*
 * Handles two broadcasts: after boot it sets the daily alarm again through Utility, and on the
 * "surah_yaseen_app_alarm" action it sets the alarm again and, only when LifecycleHandler says the
 * app is not running, posts a reminder notification. onReceive saves the context in mContext, and
 * showNotification reads it from there, so showNotification works only after onReceive has set it.
 * On API 26 and above the channel "surah_yaseen_id" is created first, because the builder posts to
 * that channel id. Any exception is caught and printed, so a failed broadcast never crashes the
 * receiver.
 */
package com.pelmerel.books.helper

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.os.Build
import android.util.Log

import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat

import com.pelmerel.books.R

class AlarmReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {

        try {

            if (intent.action != null) {
                Log.d("TAG", "alarm receiver: " + intent.action)
                Log.d("TAG", "context is $context")
                mContext = context
                // startsWith matches any action that begins with the boot-completed string, not
                // just an exact match.
                if (intent.action!!.startsWith(Intent.ACTION_BOOT_COMPLETED)) {
                    Log.d("TAG", "alarm receiver: " + intent.action)
                    Utility.getInstance().setDailyAlarm(context)
                } else if (intent.action == "surah_yaseen_app_alarm") {
                    // The alarm is set again before the app-running check, so it is re-armed even
                    // when the notification is skipped.
                    Utility.getInstance().setDailyAlarm(context)
                    if (!LifecycleHandler.isAppRunning()) {
                        Log.d(
                            "TAG",
                            "alarm receiver (app is not running): " + intent.action
                        )
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            // This runs on every firing; creating a channel with an id that
                            // already exists updates its name and description and adds no
                            // duplicate.
                            createChannel(context)
                        }
                        showNotification()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Stays null until onReceive assigns it; showNotification dereferences it with !!.
     */
    private var mContext: Context? = null
    /**
     * A vibration pattern starts with a wait, so this waits 500 ms and then vibrates for 500 ms.
     */
    private val mVibration = longArrayOf(500, 500)

    @RequiresApi(Build.VERSION_CODES.O)
    private fun createChannel(context: Context) {

        val mNotificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // The id of the channel.
        val id = "surah_yaseen_id"

        // The user-visible name of the channel.
        val name: CharSequence = "Recite Surah Yaseen"

        // The user-visible description of the channel.
        val description = "Listen to Beautiful Recitation of Surah Yaseen"

        // From API 26 the channel importance, not the builder priority, decides how intrusive the
        // notification is.
        val importance = NotificationManager.IMPORTANCE_MAX

        val mChannel = NotificationChannel(id, name, importance)

        // Configure the notification channel.
        mChannel.description = description
        mChannel.enableLights(true)
        mChannel.enableVibration(true)
        mNotificationManager.createNotificationChannel(mChannel)
    }

    @SuppressLint("UnspecifiedImmutableFlag")
    private fun showNotification() {

        val sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        val notificationIntent = Intent(mContext, NotificationHandler::class.java)
        notificationIntent.putExtra("from", "alarm_notify")
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)

        // On API 31+ only FLAG_IMMUTABLE is passed; below that, ONE_SHOT lets the pending intent
        // be used once and UPDATE_CURRENT replaces the extras of a matching existing one.
        val flag: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_IMMUTABLE // for 31 api and above
        } else {
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT // for oldest api
        }

        // NOTIF_ID serves as the request code, so each alarm reuses the same pending-intent slot
        // instead of adding a new one.
        val contentIntent =
            PendingIntent.getActivity(
                mContext,
                Constants.NOTIF_ID,
                notificationIntent,
                flag
            )

        // The channel id must equal the one in createChannel; below API 26 it is ignored.
        val builder = NotificationCompat.Builder(mContext!!, "surah_yaseen_id")
        builder.setSmallIcon(R.mipmap.ic_app_icon)
        builder.setContentTitle("Recite Surah Yaseen")
        builder.setContentText("Listen to Beautiful Recitation of Surah Yaseen")

        // Sound settings applied on the builder's notification; from API 26 the channel's own
        // sound and vibration settings apply instead of these.
        builder.setSound(sound)
        builder.setVibrate(mVibration)
        builder.priority = NotificationCompat.PRIORITY_HIGH
        // Tapping the notification fires contentIntent and dismisses the notification.
        builder.setAutoCancel(true)
        builder.setContentIntent(contentIntent)
        builder.setShowWhen(true)

        val notificationManager =
            mContext!!.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Reusing NOTIF_ID replaces the previous notification rather than adding another one.
        notificationManager.notify(Constants.NOTIF_ID, builder.build())
    }

}
