/*
 * Wraps one private SharedPreferences file as a lazily created singleton, with typed getters and
 * overloaded savePref methods for int, boolean, String and long values. The public string
 * constants are the keys callers pass in. Reads go straight to the SharedPreferences object, while
 * writes go through one Editor obtained in the constructor. Every save or clear commits
 * immediately, so each change is persisted before the method returns. The first getInstance call
 * needs Global's application context to be available.
 */
package com.pelmerel.books.sharedPrefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelmerel.books.Global;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

public final class SharedPref {
    public static final String AD_WIDTH = "ad_width";
    public static final String AppFontSize = "app_text_font_size";
    public static final String AppLanguage = "app_language";
    public static final String AppLanguagePosition = "app_language_position";
    public static final String CurrentLocale = "current_language_code_applied";
    public static final String DB_VERSION = "db_version";
    public static final String IS_AD_REMOVED = "is_ad_removed";
    public static final String IS_ALARMS_SET = "is_alarms_set";
    public static final String IS_ALARM_OFF = "is_alarm_off";
    public static final String IS_DAILY = "is_daily";
    public static final String IS_SUBSCRIBED = "is_subscribed";
    public static final String NOTIF_INFO_DIALOG_SHOWN = "notif_info_dialog_shown";
    public static final String NOTIF_PERMISSION_SHOWN = "notif_permission_shown";
    /**
     * Name of the preferences file; changing it points every key at a different, empty file.
     */
    private static final String PREF_NAME = "SharedPref";
    public static final String PURCHASED_SUBSCRIPTION_ID = "purchase_subsc_id";
    public static final String RELOAD_ADS = "reload_ads";
    public static final String REPEAT_MODE = "repeat_mode_surah";
    public static final String SHOW_RATE_US = "show_rate_us";
    public static final String VERSION_NAME = "version_name";
    public static final String VOICE_PITCH = "voice_pitch";
    public static final String VOICE_SPEED = "voice_speed";
    public static final String isAppLanguageApplied = "app_language_status";
    public static final String isFirstTime = "first_time_app_usage";
    public static final String isLangChanged = "language_change_status";
    /**
     * A single editor reused by all writes; because each write commits straight after its put, no
     * pending edit is left over for a later commit.
     */
    private final SharedPreferences.Editor mEditor;
    private final SharedPreferences mSharedPref;
    private static SharedPref sSharedPref;
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Creates the instance on the first call and hands back that same object on later calls.
         */
        public final SharedPref getInstance() {
            if (SharedPref.sSharedPref == null) {
                SharedPref.sSharedPref = new SharedPref(null);
            }
            SharedPref sharedPref = SharedPref.sSharedPref;
            Intrinsics.checkNotNull(sharedPref);
            return sharedPref;
        }
    }

    public static SharedPref getInstance() {
        return Companion.getInstance();
    }

    private SharedPref() {
        SharedPreferences sharedPreferences = Global.Companion.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        this.mSharedPref = sharedPreferences;
        SharedPreferences.Editor editor = this.mSharedPref.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "edit(...)");
        this.mEditor = editor;
    }

    public SharedPref(DefaultConstructorMarker marker) {
        this();
    }

    public final void savePref(String strKey, int iValue) {
        this.mEditor.putInt(strKey, iValue);
        // commit writes synchronously on the calling thread; its boolean success result is not
        // passed on to the caller.
        this.mEditor.commit();
    }

    public final void savePref(String strKey, boolean bValue) {
        this.mEditor.putBoolean(strKey, bValue);
        this.mEditor.commit();
    }

    /**
     * Removes every key in this file, not just those named by the constants here, and commits at
     * once.
     */
    public final void clearStoredData() {
        this.mEditor.clear();
        this.mEditor.commit();
    }

    /**
     * As with the other getters, a key stored under a different type makes SharedPreferences throw
     * ClassCastException rather than return the default.
     */
    public final int getIntPref(String strKey, int iValue) {
        return this.mSharedPref.getInt(strKey, iValue);
    }

    /**
     * The int default is widened to long, so getLongPref(key, 5) returns 5L when the key is
     * absent.
     */
    public final long getLongPref(String strKey, int iValue) {
        return this.mSharedPref.getLong(strKey, iValue);
    }

    public final String getStringPref(String strKey, String strValue) {
        return this.mSharedPref.getString(strKey, strValue);
    }

    public final void savePref(String strKey, String strValue) {
        this.mEditor.putString(strKey, strValue);
        this.mEditor.commit();
    }

    public final boolean getBooleanPref(String strKey, boolean bValue) {
        return this.mSharedPref.getBoolean(strKey, bValue);
    }

    public final void savePref(String strKey, long lValue) {
        this.mEditor.putLong(strKey, lValue);
        this.mEditor.commit();
    }
}
