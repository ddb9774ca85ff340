/*
 * Application subclass that sets up process-wide state at launch. It stores itself in a static
 * field for the companion accessors, initializes Firebase and analytics, and forces the light
 * theme. When daily notifications are enabled, it registers the notification channel. It also
 * holds at most one AppOpenManager, which callers create, query, show and remove through the
 * methods below.
 */
package com.pelmerel.books

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.appcompat.app.AppCompatDelegate
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.pelmerel.books.adHelper.AppOpenManager
import com.pelmerel.books.helper.LifecycleHandler
import com.pelmerel.books.sharedPrefs.SharedPref

class Global : Application() {
    private var mAppOpenManager: AppOpenManager? = null
    var mFirebaseAnalytics: FirebaseAnalytics? = null

    override fun onCreate() {
        super.onCreate()
        // Set before anything else so globalContext and applicationContext work for the code that
        // follows; calling them before onCreate throws, because instance is lateinit.
        instance = this

        // Firebase has to be initialized before the analytics instance is fetched two lines below.
        FirebaseApp.initializeApp(this)
        registerActivityLifecycleCallbacks(LifecycleHandler())
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        // Always use the light theme
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        // The preference defaults to true, so a fresh install registers the channel; on Android O
        // and later, notifications posted to CHANNEL_ID need it.
        if (SharedPref.getInstance().getBooleanPref("is_daily", true)) {
            createNotificationChannel()
        }
    }

    private fun createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            val channel = NotificationChannel(CHANNEL_ID, CHANNEL_NAME, CHANNEL_IMPORTANCE)
            channel.description = CHANNEL_DESCRIPTION
            notificationManager.createNotificationChannel(channel)
        }
    }

    fun initializeAppOpenAds() {
        if (mAppOpenManager == null) {
            mAppOpenManager = AppOpenManager(this)
        }
    }

    val isAppOpenAdAvailable: Boolean
        get() = mAppOpenManager?.isAdAvailable() ?: false

    fun removeAppOpenAds() {
        // Detaches the manager's observer before dropping the reference; a later
        // initializeAppOpenAds call builds a fresh manager.
        if (mAppOpenManager != null) {
            mAppOpenManager?.removeObserver()
            mAppOpenManager = null
        }
    }

    fun showAppOpenAd() {
        // Any exception from showing the ad is printed and swallowed so it cannot crash the
        // caller.
        try {
            mAppOpenManager?.showAdIfAvailable()
        } catch (exp: Exception) {
            exp.printStackTrace()
        }
    }

    companion object {
        const val CHANNEL_ID: String = "surah_yaseen_id"
        private const val CHANNEL_NAME = "Daily Notification"
        private const val CHANNEL_DESCRIPTION = "Get Daily Notifications"
        private const val CHANNEL_IMPORTANCE = NotificationManager.IMPORTANCE_MAX
        private lateinit var instance: Global

        fun globalContext(): Global = instance

        val applicationContext: Context
            get() = instance.applicationContext
    }
}
