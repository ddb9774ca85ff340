/*
 * Gathers the string and int constants shared as intent-extra keys and values, asset file names,
 * remote audio addresses, notification channel settings and request codes, plus a mutable static
 * ad flag read and written through the nested Companion. The static final literal constants are
 * inlined into every class that reads them, so changing one means recompiling those classes;
 * mShowAd is read at run time instead.
 */
package com.pelmerel.books.helper;

public final class Constants {
    public static final String tafseer = "tafseer";
    public static final String tafseerId = "tafseer_id";
    public static final String tafseerTitle = "tafseer_title";
    public static final String SHARE_MESSAGE = "Surah Yaseen\nDownload Free Now\nhttps://play.google.com/store/apps/details?id=com.pelmerel.books";
    public static final String tafseerData = "tafseerData";
    public static final String SurahYaseenTafseerFileName = "tafseerSurahYaseen.json";
    /**
     * As a compile-time false, any branch on this flag is fixed at build time and cannot change
     * while the app runs, unlike mShowAd.
     */
    public final static boolean AD_REMOVAL_STATUS = false;
    public static final String Splash = "splash";
    public static final String Allah_Names = "Allah_Names";
    public static final String Ayat_Ul_Qursi = "Ayat_ul_Qursi";
    public static final String Favorite_verse = "favorite_verse";
    // json asset file name
    public static final String AllahNameJsonFile = "allah_Names.json";


    public static final String surahYaseenDownloadUrl = "https://download.quranicaudio.com/quran/mishaari_raashid_al_3afaasee/036.mp3";
    public static final String surahKahfDownloadUrl = "https://download.quranicaudio.com/quran/mishaari_raashid_al_3afaasee/018.mp3";
    public static final String surahMulkDownloadUrl = "https://download.quranicaudio.com/quran/mishaari_raashid_al_3afaasee/067.mp3";
    public static final String surahRehmanDownloadUrl = "https://download.quranicaudio.com/quran/mishaari_raashid_al_3afaasee/055.mp3";
    public static final String surahWaqiaDownloadUrl = "https://download.quranicaudio.com/quran/mishaari_raashid_al_3afaasee/056.mp3";

    public final static String moreAppsLink = "https://play.google.com/store/apps/developer?id=Example+Apps";
    public static final String privacyPolicyLink = "https://privacy-policy.example/privacy-policy.html";

    public static final String ALARM_ACTION = "surah_yaseen_app_alarm";
    public static final String CHANNEL_ID = "surah_yaseen_id";
    public static final String CHANNEL_NAME = "Surah Yaseen Alarm";
    public static final String CHANNEL_DESCRIPTION = "Surah Yaseen Alarm";
    /**
     * NotificationHandler reads this extra with the literal "from" instead of this constant, so
     * the two must stay equal.
     */
    public static final String KEY_FROM = "from";
    /**
     * This and PUSH_NOTIF are the only "from" values NotificationHandler acts on; any other value
     * makes it finish without launching anything.
     */
    public static final String ALARM_NOTIF = "alarm_notify";
    public static final String PUSH_NOTIF = "push_notify";
    public static final String KEY_NOTIF_MODEL = "key_notif_model";
    public static final String KEY_ALARM_ALLOWED = "alarm_allowed";
    public static final String KEY_NOTIFICATION_ALLOWED = "notification_allowed";
    /**
     * NotificationHandler writes "from_notify" and "alarm_id" as literals, so this key and
     * KEY_ALARM_ID must keep those exact values.
     */
    public static final String KEY_FROM_NOTIF = "from_notify";
    public static final String KEY_ALARM_ID = "alarm_id";
    public static final int NOTIF_ID = 1215;
    public static final String NotifyTitle = "Recite Surah Yaseen";
    public static final String NotifyMessage = "Listen to Beautiful Recitation of Surah Yaseen";
    public static final int DAILY_ALARM_ID = 1011;
    public static final String KEY_PURCHASED = "purchased";

    public static final String SURAH_CHOICE = "user_choice";

    public static final String surahNo = "surahNo";
    public static final String verseRange = "verseRange";

    public static final String AllowNotif = "Allow_Notif";
    public static final String Dont_Allow_Notif = "Dont_Allow_Notif";
    public static final int LANGUAGECHANGECODE = 900001;
    /**
     * Shared instance for getMShowAd and setMShowAd; the private Companion constructor stops any
     * other instance being made.
     */
    public static final Companion Companion = new Companion();
    /**
     * Process-wide ad flag that starts as true in each new process.
     */
    public static boolean mShowAd = true;

    public static final class Companion {
        private Companion() {
        }

        /**
         * Reads the outer static field at each call, so it reflects any earlier setMShowAd or
         * direct write to Constants.mShowAd.
         */
        public final boolean getMShowAd() {
            return mShowAd;
        }

        public final void setMShowAd(boolean bool) {
            mShowAd = bool;
        }
    }
}
