/*
 * A singleton helper for app-wide Android chores: checking and requesting runtime permissions,
 * scheduling and cancelling a 4 PM exact alarm delivered to AlarmReceiver, building Gregorian and
 * Islamic date strings, reading assets, launching store, browser and share intents, querying
 * network and DownloadManager state, switching locale, and logging analytics. Callers reach it
 * through the companion's lazily created instance, so the download and app-open ad listener fields
 * are shared by every caller. setDailyAlarm drives the alarm path: it cancels any alarm with the
 * same id, computes the next 4 PM with setAlarmTime, and schedules it through setAlarmEveryDay. If
 * the system refuses exact alarms, the user is sent to the exact-alarm settings screen. Download
 * queries read DownloadManager rows, and notifyDownloadCompleteListener forwards a status to the
 * single listener registered last.
 */
package com.pelmerel.books.helper

import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlarmManager
import android.app.DownloadManager
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.icu.text.SimpleDateFormat
import android.icu.util.IslamicCalendar
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.Html
import android.text.Spanned
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.widget.Toast

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.pelmerel.books.Global
import com.pelmerel.books.R
import com.pelmerel.books.interfaces.DownloadCompleteListener
import com.pelmerel.books.listener.AppAdListener
import com.pelmerel.books.sharedPrefs.SharedPref

import java.io.IOException
import java.io.InputStream
import java.nio.charset.StandardCharsets
import java.util.Calendar
import java.util.HashMap
import java.util.Locale

class Utility {

    companion object {

        private const val DATE_FORMAT = "dd-MM-yyyy"
        private const val TIME_FORMAT = "hh:mm a"
        private const val DATE_TIME_FORMAT = "$DATE_FORMAT $TIME_FORMAT"
        private const val TIME_SECOND_FORMAT = "hh:mm:ss a"
        private const val DATE_TIME_SECOND_FORMAT = "$DATE_FORMAT $TIME_SECOND_FORMAT"

        /**
         * Backing field for instance; it is created on first access and then reused, so every
         * caller shares one Utility and its listener fields.
         */
        private var sUtility: Utility? = null

        fun getInstance(): Utility = instance

        /**
         * On the JVM, this property's getter would be named getInstance() and clash with the
         * function above. The JvmName renames the getter so both can exist.
         */
        @get:JvmName("getInstanceValue")
        val instance: Utility
            get() {

                if (sUtility == null) {
                    sUtility = Utility()
                }
                return sUtility!!
            }

        /**
         * HOUR is the 12-hour field, so the hour and AM_PM together pick the time. For example, 4
         * with PM gives 16:00:00.000 today. If the current time is 17:30, that moment has passed,
         * so one INTERVAL_DAY (86,400,000 ms) is added, giving 16:00 tomorrow.
         */
        private fun setAlarmTime(hour: Int, amPm: Int): Calendar {
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.HOUR, hour)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            calendar.set(Calendar.AM_PM, amPm)

            // If alarm time is already passed for today, schedule tomorrow
            if (System.currentTimeMillis() > calendar.timeInMillis) {
                calendar.timeInMillis += AlarmManager.INTERVAL_DAY
            }

            return calendar
        }
    }

    /**
     * Holds at most one download listener. addDownloadCompleteListener replaces whatever was
     * stored before.
     */
    private var mDownloadCompleteListener: DownloadCompleteListener? = null
    /**
     * Set through appOpenAdListener and appOpenInterstitialAdListener, and cleared by the matching
     * remove methods. Because the instance is shared, the last caller to set a listener wins.
     */
    var mAppOpenAdListener: AppAdListener? = null
    var mAppOpenInterstitialAdListener: AppAdListener? = null
    /**
     * Only the notification permission gets a custom rationale dialog. For any other permission
     * this does nothing, and no request is launched.
     */
    private fun permissionConsentDialog(
        context: Context, permission: String,
        requestPermissionLauncher: ActivityResultLauncher<String>
    ) {
        if (permission == Manifest.permission.POST_NOTIFICATIONS) {

            DialogHelper.getInstance().showCustomNotifyPermissionDialog(
                context, requestPermissionLauncher, permission,
            )
        }

    }

    /**
     * Returns true only when the permission is already granted or the SDK is below O. Otherwise it
     * returns false, and the real answer arrives later through requestPermissionLauncher's
     * callback, unless only the rationale dialog was shown.
     */
    fun checkAndGetPermission(
        activity: Activity, context: Context,
        permission: String, requestPermissionLauncher: ActivityResultLauncher<String>
    ): Boolean {

        if (ContextCompat.checkSelfPermission(
                activity,
                permission
            ) != PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
        ) {

            //check if need to show a rationale
            if (activity.shouldShowRequestPermissionRationale(permission)) {

                //show consent dialog
                permissionConsentDialog(context, permission, requestPermissionLauncher)

            } else {
                // Records that the notification prompt has been shown, before the system dialog is
                // launched.
                if (permission == Manifest.permission.POST_NOTIFICATIONS) {

                    SharedPref.getInstance().savePref(
                        "notif_permission_shown",
                        true
                    )
                }
                requestPermissionLauncher.launch(permission)
                return false
            }

        } else {


            return true
        }
        // Reached after the rationale branch, which shows the consent dialog without launching a
        // request.
        return false
    }

    /**
     * Schedules one exact wake-up at the calendar's time. setExactAndAllowWhileIdle does not
     * repeat, so a daily cadence needs this to be scheduled again for each day.
     */
    private fun setAlarmEveryDay(context: Context?, calendar: Calendar, alarmId: Int) {
        if (context == null) return

        try {
            // The component, action and request code (alarmId) here match those built in
            // cancelAlarm, so both resolve to the same PendingIntent. This lets cancelAlarm find
            // the alarm scheduled here.
            val intent = Intent(context, AlarmReceiver::class.java)
            intent.putExtra("alarm_id", alarmId)
            intent.action = "surah_yaseen_app_alarm"

            // From Android S on, a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is
            // used there. Older versions use FLAG_UPDATE_CURRENT, which refreshes the extras of an
            // existing matching PendingIntent.
            val flag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.FLAG_IMMUTABLE
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }

            val pendingIntent = PendingIntent.getBroadcast(
                context,
                alarmId,
                intent,
                flag
            )

            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            alarmManager.setExactAndAllowWhileIdle(
                AlarmManager.RTC_WAKEUP,
                calendar.timeInMillis,
                pendingIntent
            )
        } catch (e: SecurityException) {
            // The system throws SecurityException here when the app may not schedule exact alarms,
            // so the user is taken to the screen that grants it.
            openExactAlarmSettings(context)
        }
    }

    /**
     * The pref "is_daily" defaults to true, so the alarm is on until it is turned off. The cancel
     * runs before the enabled check, so turning the pref off removes an already scheduled alarm.
     */
    fun setDailyAlarm(context: Context?) {
        if (context == null) return

        val isEnabled = SharedPref.getInstance().getBooleanPref("is_daily", true)
        cancelAlarm(context, Constants.DAILY_ALARM_ID)
        if (isEnabled) {
            val alarmTime = setAlarmTime(4, Calendar.PM)

            Log.d("TAG", "setDailyAlarm: ${alarmTime.time}")

            setAlarmEveryDay(context, alarmTime, Constants.DAILY_ALARM_ID)
        }
    }

    /**
     * Rebuilds the same PendingIntent that setAlarmEveryDay creates. It is removed from
     * AlarmManager and then cancelled itself, so it cannot be fired or reused. Any failure goes to
     * Crashlytics instead of propagating.
     */
    @SuppressLint("UnspecifiedImmutableFlag")
    fun cancelAlarm(context: Context?, alarmId: Int) {
        if (context == null) return

        try {
            val intent = Intent(context, AlarmReceiver::class.java)
            intent.putExtra("alarm_id", alarmId)
            intent.action = "surah_yaseen_app_alarm"

            val flag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.FLAG_IMMUTABLE
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }

            val pendingIntent = PendingIntent.getBroadcast(
                context,
                alarmId,
                intent,
                flag
            )

            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            alarmManager.cancel(pendingIntent)
            pendingIntent.cancel()
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
        }
    }

    /**
     * Returns a map with exactly two keys, "alarm_allowed" and "notification_allowed". Below S,
     * exact alarms need no grant and are reported as allowed. Below TIRAMISU, POST_NOTIFICATIONS
     * is not a runtime permission, so notifications are reported as allowed.
     */
    fun checkAlarmAndNotificationPermissions(activity: Activity): HashMap<String, Boolean> {

        val map = HashMap<String, Boolean>()
        val alarmManager = activity.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val canScheduleExactAlarms: Boolean
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            canScheduleExactAlarms = alarmManager.canScheduleExactAlarms()
        } else {
            canScheduleExactAlarms = true

        }
        var notifEnabled = true

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

            notifEnabled =
                checkOnlyPermission(
                    activity,
                    Manifest.permission.POST_NOTIFICATIONS
                )
        }

        map.put("alarm_allowed", canScheduleExactAlarms)
        map.put("notification_allowed", notifEnabled)
        Log.d("Alarm", canScheduleExactAlarms.toString())
        Log.d("Notif", notifEnabled.toString())
        return map
    }

    /**
     * Only reads the current grant state, without requesting anything or showing a dialog.
     */
    fun checkOnlyPermission(activity: Activity, permission: String): Boolean {


        if (ContextCompat.checkSelfPermission(
                activity,
                permission
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return false
        } else {

            return true
        }

    }

    fun getCurrentDate(): String {
        val calendar = android.icu.util.Calendar.getInstance()
        // Gives an abbreviated weekday, a two-digit day, an abbreviated month and a four-digit
        // year, with names taken from the default locale.
        val dateFormat = SimpleDateFormat("EEE, dd MMM yyyy", Locale.getDefault())
        return dateFormat.format(calendar.time)
    }

    /**
     * Uses ICU's IslamicCalendar for the current moment. Its zero-based MONTH index from 0 to 11
     * is mapped to a localized string resource. Any other index makes the whole method return an
     * empty string. %02d pads the day, so day 7 prints as "07", and the digits follow the default
     * locale.
     */
    fun getCurrentIslamicDate(context: Context): String {
        // Get current Islamic date (may vary by platform or Calendar implementation)
        val islamicCalendar: android.icu.util.Calendar = IslamicCalendar()
        val day = islamicCalendar.get(android.icu.util.Calendar.DAY_OF_MONTH)
        val year = islamicCalendar.get(android.icu.util.Calendar.YEAR)
        val monthStr = when (islamicCalendar.get(android.icu.util.Calendar.MONTH)) {
            0 -> context.getString(R.string.muharram) // Muharram
            1 -> context.getString(R.string.safar) // Safar
            2 -> context.getString(R.string.rabi_al_awwal) // Rabi' al-Awwal
            3 -> context.getString(R.string.rabi_al_thani) // Rabi' al-Thani
            4 -> context.getString(R.string.jumada_al_awwal) // Jumada al-Awwal
            5 -> context.getString(R.string.jumada_al_thani) // Jumada al-Thani
            6 -> context.getString(R.string.rajab) // Rajab
            7 -> context.getString(R.string.shaban) // Sha'ban
            8 -> context.getString(R.string.ramadan) // Ramadan
            9 -> context.getString(R.string.shawwal) // Shawwal
            10 -> context.getString(R.string.dhu_al_qi_dah) // Dhu al-Qi'dah
            11 -> context.getString(R.string.dhu_al_hijjah) // Dhu al-Hijjah
            else -> null
        } ?: return ""

        // Format the Islamic date as "27 Jumada al-Thani 1447"
        return String.format(Locale.getDefault(), "%02d %s %d", day, monthStr, year)
    }

    /**
     * Legacy mode separates block-level elements such as paragraphs with blank lines. A null input
     * is passed straight through to Html.fromHtml.
     */
    fun fromHtml(html: String?): Spanned {
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
    }

    /**
     * Sizes the buffer from available() and fills it with one read call, then decodes it as UTF-8.
     * It returns null when the asset cannot be opened or read, after reporting the error to
     * Crashlytics.
     */
    fun loadJSONFromAsset(context: Context, fileName: String): String? {
        var json: String? = null
        try {
            val inputStream: InputStream = context.getAssets().open(fileName)
            val size = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer)
            inputStream.close()
            json = String(buffer, StandardCharsets.UTF_8)
        } catch (ex: IOException) {
            ex.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(ex)
            return null
        }
        return json
    }

    /**
     * link is treated as an application id. The market: URI is tried first, and if no app handles
     * it, the http store page opens in whatever handles web links. Any other failure is only
     * printed.
     */
    fun openPlayStore(context: Context?, link: String) {
        if (context == null || TextUtils.isEmpty(link)) return

        val marketUrl = "market://details?id=$link"
        val webUrl = "http://play.google.com/store/apps/details?id=$link"

        try {
            try {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(marketUrl)))
            } catch (e: ActivityNotFoundException) {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(webUrl)))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun openPermissionScreen(context: Context, permission: String) {
        DialogHelper.getInstance().showNotifySettingDialog(context, permission)
    }

    /**
     * The package URI limits the settings screen to this app's exact-alarm toggle.
     */
    fun openExactAlarmSettings(context: Context) {
        val intent = Intent().apply {
            action = Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM
            data = Uri.fromParts("package", context.packageName, null)
        }
        context.startActivity(intent)
    }

    /**
     * Returns true only when the active network reports a Wi-Fi or cellular transport. Any other
     * transport, no active network, missing capabilities, or an exception all give false. It does
     * not check that the network actually reaches the internet.
     */
    fun isNetworkConnected(context: Context?): Boolean {
        if (context == null) return false

        try {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            if (cm != null) {
                val activeNetwork = cm.activeNetwork ?: return false
                val nc = cm.getNetworkCapabilities(activeNetwork) ?: return false
                return nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * Returns a DownloadManager STATUS_* value for the id. It returns -1 when the context is null,
     * no row matches, or the query throws.
     */
    fun getDownloadStatus(context: Context?, downloadId: Long): Int {
        if (context == null) return -1

        var status = -1
        try {
            val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager?
            val query = DownloadManager.Query().setFilterById(downloadId)
            val cursor = downloadManager?.query(query)
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    val statusColumn = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)
                    status = cursor.getInt(statusColumn)
                }
                cursor.close()
            }
        } catch (e: IllegalStateException) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()

        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
        }
        return status
    }

    /**
     * Returns a percentage in the range 0 to 100. For example, 2,500,000 of 10,000,000 bytes gives
     * 25.0. While the total is still unknown (-1), the result stays 0. Sizes are read as Int, and
     * a total of 0 makes the double division give NaN or Infinity instead of a number.
     */
    fun getDownloadProgress(context: Context, downloadId: Long): Float {
        var progress = 0f
        try {
            val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager?
            val query = DownloadManager.Query().setFilterById(downloadId)
            val cursor = downloadManager?.query(query)
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    val totalSizeColumn = cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES)
                    val downloadedSizeColumn = cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR)
                    val totalSize = cursor.getInt(totalSizeColumn)
                    val downloadedSize = cursor.getInt(downloadedSizeColumn)
                    if (totalSize.toLong() != -1L) {
                        progress = ((100.0 * downloadedSize) / totalSize).toFloat()
                    }
                }
                cursor.close()
            }
        } catch (e: IllegalStateException) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()

        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
        }
        return progress
    }

    /**
     * A missing handler or any other launch failure is only logged, so the caller gets no signal
     * that nothing opened.
     */
    fun openBrowser(context: Context?, url: String?) {
        if (context == null || TextUtils.isEmpty(url)) return

        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Log.d("TAG", "openBrowser: ")
            e.printStackTrace()

        } catch (e: Exception) {
            Log.d("TAG", "openBrowser: ")
            e.printStackTrace()
        }
    }

    /**
     * Nothing is shared when the text is empty. The subject is attached only if it is non-empty,
     * and the user always picks the target app from a chooser.
     */
    fun sharePlainText(context: Context?, subject: String?, text: String?) {
        if (context == null || TextUtils.isEmpty(text)) return

        val share = Intent(Intent.ACTION_SEND)
        share.type = "text/plain"
        if (!TextUtils.isEmpty(subject)) {
            share.putExtra(Intent.EXTRA_SUBJECT, subject)
        }
        share.putExtra(Intent.EXTRA_TEXT, text)

        try {
            context.startActivity(Intent.createChooser(share, "Share via"))
        } catch (e: ActivityNotFoundException) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()

        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
        }
    }

    /**
     * Same launch as openBrowser, except that failures are reported to Crashlytics.
     */
    fun openURL(context: Context?, link: String) {
        if (context == null || TextUtils.isEmpty(link)) return

        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        } catch (e: ActivityNotFoundException) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()

        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
        }
    }

    /**
     * Converts sp to pixels, then divides by density, which leaves the sp value scaled only by the
     * user's font scale. For example, 16 sp with density 2 and a linear font scale of 1.3 gives
     * 41.6 px, which returns 20.8.
     */
    fun calculateFontSize(context: Context, sp: Float): Float {
        val metrics = context.resources.displayMetrics
        val density = metrics.density
        val px = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            sp,
            context.resources.displayMetrics
        )
        return px / density
    }

    /**
     * Empty or null messages are skipped, and the toast always uses the long duration.
     */
    fun showToast(context: Context?, message: String?) {
        if (context == null || TextUtils.isEmpty(message)) return

        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    fun addDownloadCompleteListener(listener: DownloadCompleteListener?) {
        mDownloadCompleteListener = listener
    }

    /**
     * Clears the listener only if it is the same instance that is stored. This way, a late removal
     * from an old screen cannot drop a newer listener.
     */
    fun removeDownloadCompleteListener(listener: DownloadCompleteListener) {
        if (mDownloadCompleteListener === listener) {
            mDownloadCompleteListener = null
        }
    }

    /**
     * Logs a VIEW_ITEM event with item_name set to tag. It does nothing if the global analytics
     * instance is null.
     */
    fun sendLogEvent(tag: String) {
        val bundle = Bundle()
        bundle.putString("item_name", tag)
        Global.globalContext().mFirebaseAnalytics?.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle)
    }

    /**
     * Changes both the JVM default locale and the resources configuration of this context. Other
     * contexts keep their configuration until they are updated too.
     */
    fun setAppLocale(context: Context, language: String?) {
        if (language == null) return
        val locale = Locale(language)
        Locale.setDefault(locale)
        val config = Configuration()
        config.setLocale(locale)
        context.resources.updateConfiguration(config, context.resources.displayMetrics)
    }

    fun removeAppOpenAdListener() {
        mAppOpenAdListener = null
    }

    fun removeAppOpenInterstitialAdListener() {
        mAppOpenInterstitialAdListener = null
    }

    /**
     * Forwards the status to the single registered listener, if one is set.
     */
    fun notifyDownloadCompleteListener(downloadStatus: Int) {
        if (mDownloadCompleteListener != null) {
            mDownloadCompleteListener!!.onDownloadComplete(downloadStatus)
        }
    }

    fun appOpenInterstitialAdListener(listener: AppAdListener?) {
        mAppOpenInterstitialAdListener = listener
    }

    fun appOpenAdListener(listener: AppAdListener?) {
        mAppOpenAdListener = listener
    }
}
