/*
 * Holds integer resource identifiers for the app, sorted into nested holder classes by kind:
 * animations, arrays, colors, drawables, fonts, view ids, layouts, mipmaps, raw files, strings,
 * styles and xml files. Callers reach a value through its group, as in
 * AppResourceIds.layout.activity_main, so the same simple name can sit in several groups with
 * different values. None of the classes can be instantiated or carry behaviour. Every member is a
 * public static int that is not final, so its value is read at run time rather than copied into
 * calling code, and any assignment to it is seen by every reader in the process.
 */
package com.pelmerel.books;

/**
 * Declared final with a private constructor, so it works only as a namespace for the nested
 * groups; it cannot be subclassed or instantiated. Because no field below is final, none is a
 * constant expression: they cannot serve as switch case labels, so code that branches on them has
 * to compare with == in if/else chains. The ints are plain int, not a distinct type, so passing a
 * color identifier where a layout or string identifier is expected compiles without complaint.
 */
public final class AppResourceIds {
    private AppResourceIds() {}

    /**
     * Each nested group is a separate class with its own static initializer, so the first read of
     * any field in, say, anim assigns all four anim fields, while the other groups stay
     * uninitialized until they are first touched. The four slide identifiers are consecutive
     * (2130772012 to 2130772015), so swapping in for out or left for right still yields a valid
     * but different identifier rather than a failure.
     */
    public static final class anim {
        
        public static int slide_in_left = 2130772012;
        
        public static int slide_in_right = 2130772013;
        
        public static int slide_out_left = 2130772014;
        
        public static int slide_out_right = 2130772015;
        
        /**
         * Each group repeats the private-constructor pattern, so expressions such as new
         * AppResourceIds.anim() do not compile outside the class.
         */
        private anim() {}
    }
    /**
     * Array identifiers. Three entries share the prefix com_google_android_gms_fonts_certs and
     * differ only by no suffix, _dev or _prod (2130903040, 2130903041, 2130903042); choosing the
     * wrong one of the three still compiles and resolves, because all three hold valid distinct
     * values.
     */
    public static final class array {
        
        public static int com_google_android_gms_fonts_certs = 2130903040;
        
        public static int com_google_android_gms_fonts_certs_dev = 2130903041;
        
        public static int com_google_android_gms_fonts_certs_prod = 2130903042;
        
        /**
         * name_audio_time and preloaded_fonts are the only other array entries, taking the next
         * two values after the certificate-named trio.
         */
        public static int name_audio_time = 2130903043;
        
        public static int preloaded_fonts = 2130903044;
        
        private array() {}
    }
    /**
     * Color identifiers. Each name is unique only inside this group: ic_app_icon_background
     * appears both here (2131099770) and under drawable (2131230933), so the qualifier decides
     * which identifier a caller receives.
     */
    public static final class color {
        
        public static int black = 2131099681;
        
        public static int black_text_color = 2131099682;
        
        public static int card_bg_unselected = 2131099697;
        
        public static int card_stroke_unselected = 2131099698;
        
        /**
         * colorAccent, colorPrimary and colorPrimaryDark hold consecutive values 2131099703 to
         * 2131099705; nothing in this class keeps them consecutive, so code should name each field
         * rather than add to one of them.
         */
        public static int colorAccent = 2131099703;
        
        public static int colorPrimary = 2131099704;
        
        public static int colorPrimaryDark = 2131099705;
        
        public static int dark_grey_1 = 2131099717;
        
        public static int disable_state_color = 2131099760;
        
        public static int download_progress_txt_color = 2131099761;
        
        public static int green_color_card_title = 2131099766;
        
        public static int home_screen_bg = 2131099769;
        
        /**
         * ic_app_icon_background and ic_app_icon_bg are separate entries with adjacent values
         * (2131099770 and 2131099771); the similar names do not make them interchangeable.
         */
        public static int ic_app_icon_background = 2131099770;
        
        public static int ic_app_icon_bg = 2131099771;
        
        public static int language_item_bg = 2131099772;
        
        public static int light_grey_1 = 2131099773;
        
        public static int native_btn_color = 2131100428;
        
        public static int off_white_card_subtext = 2131100431;
        
        /**
         * purple_200, purple_500 and purple_700 are three consecutive values, and teal_200 and
         * teal_700 two more; the numeric suffixes are part of the names and carry no meaning this
         * class uses.
         */
        public static int purple_200 = 2131100440;
        
        public static int purple_500 = 2131100441;
        
        public static int purple_700 = 2131100442;
        
        public static int selected_surah_item_color = 2131100449;
        
        public static int statusBarColor = 2131100450;
        
        public static int teal_200 = 2131100457;
        
        public static int teal_700 = 2131100458;
        
        public static int white = 2131100461;
        
        private color() {}
    }
    /**
     * Drawable identifiers, the largest group. Several names come in near-duplicate pairs with
     * different values, such as ic_allah_names and ic_allah_names_new, ic_ayat_ul_kursi and
     * ic_ayat_ul_qursi_new, ic_pause and ic_pause_an, ic_play and ic_play_an, so a lookup must
     * match the exact spelling to get the intended entry.
     */
    public static final class drawable {
        
        public static int bg_ad_attribution_ten = 2131230870;
        
        public static int bg_ad_button_three = 2131230871;
        
        public static int bg_ad_color_primary = 2131230872;
        
        public static int bg_dialog = 2131230873;
        
        public static int bg_dialog_ad_button_twenty = 2131230874;
        
        public static int bg_primary_fifteen = 2131230875;
        
        public static int bg_surah_yaseen = 2131230876;
        
        public static int bg_transparent_three = 2131230877;
        
        public static int custom_ad_bg = 2131230905;
        
        public static int custom_arabic_bg = 2131230906;
        
        public static int custom_ayah_bg = 2131230907;
        
        public static int custom_download_progress = 2131230908;
        
        public static int custom_edittext = 2131230909;
        
        public static int custom_font_ll_bg = 2131230910;
        
        public static int custom_premium_bg = 2131230911;
        
        public static int custom_progress_dialog_bg = 2131230912;
        
        public static int custom_seekbar_thumb = 2131230913;
        
        public static int custom_shadow_gradient = 2131230914;
        
        public static int custom_splash_bg = 2131230915;
        
        public static int custom_surah_yaseen_card_bg = 2131230916;
        
        public static int feature_img = 2131230922;
        
        /**
         * frame_1, frame_2 and frame_3 hold 2131230923, 2131230924 and 2131230925. Stepping from
         * frame_1 by arithmetic gives the other two only because of these literal values; the
         * class itself keeps no sequence.
         */
        public static int frame_1 = 2131230923;
        
        public static int frame_2 = 2131230924;
        
        public static int frame_3 = 2131230925;
        
        public static int fv_verse_bg = 2131230926;
        
        public static int ic_about_us = 2131230929;
        
        public static int ic_allah_names = 2131230930;
        
        public static int ic_allah_names_new = 2131230931;
        
        public static int ic_ap_langauge = 2131230932;
        
        public static int ic_app_icon_background = 2131230933;
        
        public static int ic_arabic = 2131230934;
        
        public static int ic_asma_ul_husna = 2131230936;
        
        public static int ic_ayat_ul_kursi = 2131230937;
        
        public static int ic_ayat_ul_qursi_new = 2131230938;
        
        public static int ic_back = 2131230939;
        
        public static int ic_bengali = 2131230940;
        
        public static int ic_bismillah = 2131230941;
        
        public static int ic_bottom_left = 2131230942;
        
        public static int ic_bottom_right = 2131230943;
        
        public static int ic_card_selected_premium = 2131230950;
        
        public static int ic_clear_text = 2131230952;
        
        public static int ic_close = 2131230954;
        
        public static int ic_consent = 2131230955;
        
        public static int ic_crown = 2131230956;
        
        public static int ic_daily_notif = 2131230957;
        
        public static int ic_dutch = 2131230958;
        
        public static int ic_english = 2131230959;
        
        public static int ic_favorite = 2131230960;
        
        public static int ic_favorite_empty = 2131230961;
        
        public static int ic_favorite_verse = 2131230962;
        
        public static int ic_feedback = 2131230963;
        
        public static int ic_filipino = 2131230964;
        
        public static int ic_font_size = 2131230965;
        
        public static int ic_forward = 2131230966;
        
        public static int ic_french = 2131230967;
        
        public static int ic_german = 2131230968;
        
        public static int ic_hindi = 2131230969;
        
        public static int ic_is_favorite = 2131230970;
        
        /**
         * ic_lantern_1 and ic_lantern_2 are adjacent values (2131230972, 2131230973), following
         * the same numbered-name pattern as the frame_ and ic_premium_ entries.
         */
        public static int ic_lantern_1 = 2131230972;
        
        public static int ic_lantern_2 = 2131230973;
        
        public static int ic_launcher_background = 2131230974;
        
        public static int ic_launcher_foreground = 2131230975;
        
        public static int ic_main_card_bg = 2131230979;
        
        public static int ic_main_title = 2131230980;
        
        public static int ic_menu = 2131230981;
        
        public static int ic_more_apps = 2131230982;
        
        /**
         * ic_mulk lacks the ic_surah_ prefix that ic_surah_kahf, ic_surah_rehman, ic_surah_waqia
         * and ic_surah_yaseen use, so building these names from a shared prefix would miss this
         * one.
         */
        public static int ic_mulk = 2131230987;
        
        public static int ic_next = 2131230988;
        
        public static int ic_pause = 2131230989;
        
        public static int ic_pause_an = 2131230990;
        
        public static int ic_play = 2131230991;
        
        public static int ic_play_an = 2131230992;
        
        public static int ic_portuguese = 2131230993;
        
        public static int ic_premium = 2131230994;
        
        /**
         * ic_premium_1 to ic_premium_4 run from 2131230995 to 2131230998, one apart each. The
         * plain ic_premium (2131230994) and ic_premium_banner (2131230999) sit directly on either
         * side, so an off-by-one step from the ends lands on those instead of failing.
         */
        public static int ic_premium_1 = 2131230995;
        
        public static int ic_premium_2 = 2131230996;
        
        public static int ic_premium_3 = 2131230997;
        
        public static int ic_premium_4 = 2131230998;
        
        public static int ic_premium_banner = 2131230999;
        
        public static int ic_previous = 2131231000;
        
        public static int ic_privacy_policy = 2131231001;
        
        public static int ic_pro_icon = 2131231002;
        
        public static int ic_recite = 2131231003;
        
        /**
         * ic_repeat_all, ic_repeat_current and ic_repeat_one are three distinct consecutive
         * identifiers (2131231004 to 2131231006); choosing among them is left to the calling code.
         */
        public static int ic_repeat_all = 2131231004;
        
        public static int ic_repeat_current = 2131231005;
        
        public static int ic_repeat_one = 2131231006;
        
        public static int ic_reset_media = 2131231007;
        
        public static int ic_seek_to = 2131231009;
        
        public static int ic_share = 2131231010;
        
        public static int ic_share_app = 2131231011;
        
        public static int ic_spanish = 2131231012;
        
        public static int ic_surah_kahf = 2131231013;
        
        public static int ic_surah_rehman = 2131231014;
        
        public static int ic_surah_waqia = 2131231015;
        
        public static int ic_surah_yaseen = 2131231016;
        
        public static int ic_tafseer_goto = 2131231017;
        
        public static int ic_tafseer_new = 2131231018;
        
        public static int ic_tick = 2131231019;
        
        public static int ic_top_left = 2131231020;
        
        public static int ic_top_right = 2131231021;
        
        public static int ic_turkish = 2131231022;
        
        public static int ic_urdu = 2131231023;
        
        public static int ic_vietnamese = 2131231024;
        
        /**
         * is_selected here (2131231026) is a drawable identifier and differs from id.isSelected
         * (2131362114); the spellings are close, but the groups and values are separate.
         */
        public static int is_selected = 2131231026;
        
        public static int iv_ripple_effect = 2131231027;
        
        public static int language_sb_thumb = 2131231028;
        
        public static int language_sb_track = 2131231029;
        
        public static int main_top_card_bg = 2131231041;
        
        public static int mc_bg = 2131231052;
        
        public static int mc_top_ic = 2131231053;
        
        public static int premium_bg = 2131231107;
        
        public static int premium_bg_top_banner = 2131231108;
        
        public static int recite_btn_bg = 2131231109;
        
        /**
         * Three ripple_bg_ entries have a bg_ counterpart sharing the rest of the name:
         * dialog_ad_button_twenty, primary_fifteen and transparent_three.
         * ripple_bg_ad_button_twenty and ripple_bg_native_ad_button_twenty have none, so swapping
         * the prefix to find a partner works only for those three.
         */
        public static int ripple_bg_ad_button_twenty = 2131231110;
        
        public static int ripple_bg_dialog_ad_button_twenty = 2131231111;
        
        public static int ripple_bg_native_ad_button_twenty = 2131231112;
        
        public static int ripple_bg_primary_fifteen = 2131231113;
        
        public static int ripple_bg_transparent_three = 2131231114;
        
        /**
         * selected_language_bg and unselected_language_bg, like selected_surah_bg and
         * unselected_surah_bg, are separate identifiers, so switching a state means choosing the
         * other field by name.
         */
        public static int selected_language_bg = 2131231115;
        
        public static int selected_surah_bg = 2131231116;
        
        public static int splash_bg = 2131231117;
        
        public static int splash_img = 2131231118;
        
        public static int start_now_btn = 2131231119;
        
        public static int unselected_language_bg = 2131231123;
        
        public static int unselected_surah_bg = 2131231124;
        
        public static int verse_no_border = 2131231125;
        
        private drawable() {}
    }
    /**
     * Font identifiers, three consecutive values from 2131296256; as with every group, only the
     * qualified name separates them from equally named entries elsewhere.
     */
    public static final class font {
        
        public static int me_quran = 2131296256;
        
        public static int poppins = 2131296257;
        
        public static int work_sans = 2131296258;
        
        private font() {}
    }
    /**
     * View identifiers. Several names also exist in other groups with different values: about_us,
     * cancel, grant, settings, rate_now and privacy_policy_ll also appear under string, and
     * loading_anim also appears under raw. For example, id.about_us is 2131361806 while
     * string.about_us is 2131886108, so the enclosing class chosen determines which identifier is
     * used.
     */
    public static final class id {
        
        public static int about_us = 2131361806;
        
        public static int ad_app_icon = 2131361863;
        
        public static int ad_attribute_txtv = 2131361864;
        
        public static int ad_body = 2131361865;
        
        public static int ad_call_to_action = 2131361866;
        
        public static int ad_headline = 2131361867;
        
        public static int ad_media = 2131361868;
        
        public static int ad_parent_rl = 2131361869;
        
        public static int add_to_favorite = 2131361871;
        
        public static int adplaceholder_fl = 2131361874;
        
        public static int adplaceholder_fl_ed = 2131361875;
        
        public static int ads_inner_ll = 2131361876;
        
        public static int ads_layout = 2131361877;
        
        public static int ads_layout_ed = 2131361878;
        
        public static int ads_ll = 2131361879;
        
        public static int allah_name_arabic_tv = 2131361884;
        
        public static int allah_names_cl = 2131361885;
        
        public static int allow = 2131361886;
        
        public static int appLang = 2131361892;
        
        public static int appName = 2131361893;
        
        public static int apply_language = 2131361894;
        
        public static int arabic_tv = 2131361895;
        
        public static int audioSeekBar = 2131361899;
        
        public static int ayahNo = 2131361905;
        
        public static int ayahQursi_sv = 2131361906;
        
        public static int banner_top_iv = 2131361907;
        
        public static int bottom_bar = 2131361915;
        
        public static int btn_exit = 2131361926;
        
        /**
         * cancel, cancel_btn and cancel_button are three distinct identifiers (2131361930,
         * 2131361931, 2131361932); the similar names do not make them aliases of one view.
         */
        public static int cancel = 2131361930;
        
        public static int cancel_btn = 2131361931;
        
        public static int cancel_button = 2131361932;
        
        /**
         * cancel_lifetime, cancel_monthly and cancel_weekly follow directly after cancel_button
         * with values 2131361933 to 2131361935, and match the three plan-name sets declared
         * further down.
         */
        public static int cancel_lifetime = 2131361933;
        
        public static int cancel_monthly = 2131361934;
        
        public static int cancel_weekly = 2131361935;
        
        public static int cardView_ll = 2131361936;
        
        public static int clear_text_iv = 2131361951;
        
        public static int confirmTV = 2131361960;
        
        public static int confirm_btn = 2131361961;
        
        public static int consent_management_ll = 2131361963;
        
        public static int content_rl = 2131361968;
        
        public static int copyright = 2131361972;
        
        public static int cross_imgv_ed = 2131361976;
        
        public static int currentDateTime = 2131361977;
        
        public static int currentIslamicDateTime = 2131361978;
        
        public static int dailyNotif_ll = 2131361983;
        
        public static int daily_notif_choice = 2131361984;
        
        public static int daily_notif_tv = 2131361985;
        
        public static int dont_allow = 2131362009;
        
        public static int download_progress_bar = 2131362010;
        
        public static int editTextLayout = 2131362025;
        
        public static int empty_favorite_iv = 2131362030;
        
        public static int empty_favorite_ll = 2131362031;
        
        public static int eng_tv = 2131362035;
        
        public static int english_tv = 2131362036;
        
        public static int exit_btn = 2131362041;
        
        public static int favorite_item = 2131362045;
        
        public static int favorites_recycler_view = 2131362046;
        
        public static int feature_tv = 2131362047;
        
        public static int feeback_ll = 2131362048;
        
        public static int flag_language_iv = 2131362059;
        
        public static int font_size_iv = 2131362064;
        
        public static int font_size_ll = 2131362065;
        
        /**
         * font_size_seekBar, font_size_iv, font_size_ll and font_size_tv share a prefix but are
         * four separate identifiers, running from 2131362064 to 2131362067 in the order iv, ll,
         * seekBar, tv.
         */
        public static int font_size_seekBar = 2131362066;
        
        public static int font_size_tv = 2131362067;
        
        public static int fragmentViewPager = 2131362069;
        
        public static int fv_surah_verse = 2131362073;
        
        public static int fv_verse_num = 2131362074;
        
        public static int goto_btn = 2131362082;
        
        public static int grant = 2131362083;
        
        public static int header_ll = 2131362090;
        
        public static int ic_top_banner = 2131362098;
        
        public static int imageView2 = 2131362106;
        
        public static int imageView3 = 2131362107;
        
        public static int isSelected = 2131362114;
        
        public static int langauge_recycler_view = 2131362120;
        
        public static int language_is_selected = 2131362121;
        
        public static int language_name_tv = 2131362122;
        
        public static int language_row = 2131362123;
        
        public static int lantern_anim = 2131362124;
        
        /**
         * lifetime_, monthly_ and weekly_ each carry the same four suffixes (premium_card,
         * price_tv, selected, tv), with consecutive values inside each set: 2131362130 to
         * 2131362133 for lifetime, 2131362182 to 2131362185 for monthly, 2131362468 to 2131362471
         * for weekly. Code that handles the three plans in parallel must pick the matching field
         * from each set by name.
         */
        public static int lifetime_premium_card = 2131362130;
        
        public static int lifetime_price_tv = 2131362131;
        
        public static int lifetime_selected = 2131362132;
        
        public static int lifetime_tv = 2131362133;
        
        public static int line_break = 2131362137;
        
        public static int loading_anim = 2131362141;
        
        public static int m_card_surah_yassen = 2131362144;
        
        public static int main = 2131362145;
        
        public static int menu_iv = 2131362171;
        
        public static int message = 2131362172;
        
        public static int message_txtv = 2131362173;
        
        public static int monthly_premium_card = 2131362182;
        
        public static int monthly_price_tv = 2131362183;
        
        public static int monthly_selected = 2131362184;
        
        public static int monthly_tv = 2131362185;
        
        public static int more_apps_ll = 2131362186;
        
        public static int next_iv = 2131362222;
        
        public static int not_now_btn = 2131362228;
        
        public static int offline_ll = 2131362237;
        
        public static int ok_button = 2131362238;
        
        public static int parent_ll = 2131362265;
        
        public static int play_pause_iv = 2131362273;
        
        public static int premium_iv = 2131362276;
        
        public static int previous_iv = 2131362278;
        
        public static int privacy_policy_ll = 2131362279;
        
        public static int progress_bar_blue = 2131362280;
        
        public static int progress_msg_txtv = 2131362283;
        
        public static int rate_btn_ed = 2131362286;
        
        public static int rate_now = 2131362287;
        
        public static int rate_tv = 2131362288;
        
        /**
         * ratingBar (2131362289) and rating_bar (2131362290) differ only in spelling style but are
         * separate identifiers, so a lookup using one never finds a view tagged with the other.
         */
        public static int ratingBar = 2131362289;
        
        public static int rating_bar = 2131362290;
        
        public static int recite_now_ll = 2131362292;
        
        public static int remove_ads_ll = 2131362294;
        
        public static int repeat_mode = 2131362295;
        
        public static int resetMediaPlayer = 2131362297;
        
        public static int s = 2131362310;
        
        public static int settings = 2131362334;
        
        public static int shareApp = 2131362335;
        
        public static int share_verse = 2131362336;
        
        public static int shimmer_view = 2131362339;
        
        public static int splash_image = 2131362359;
        
        public static int start_btn = 2131362374;
        
        public static int subscribe_now_ll = 2131362381;
        
        /**
         * surah_recycler_view, tafseer_recycler_view, favorites_recycler_view and
         * langauge_recycler_view are separate list identifiers; langauge_recycler_view must be
         * used with that exact spelling.
         */
        public static int surah_recycler_view = 2131362383;
        
        public static int tafseer_ayahs = 2131362385;
        
        /**
         * tafseer_id, tafseer_row, tafseer_scroll_view and tafseer_tv sit with tafseer_ayahs and
         * tafseer_recycler_view in one run of consecutive values, 2131362385 to 2131362390.
         */
        public static int tafseer_id = 2131362386;
        
        public static int tafseer_recycler_view = 2131362387;
        
        public static int tafseer_row = 2131362388;
        
        public static int tafseer_scroll_view = 2131362389;
        
        public static int tafseer_tv = 2131362390;
        
        public static int title = 2131362422;
        
        public static int title_icon = 2131362424;
        
        public static int toolbar = 2131362427;
        
        public static int top_banner_iv = 2131362430;
        
        public static int top_cl = 2131362431;
        
        public static int top_image = 2131362432;
        
        public static int top_mc = 2131362433;
        
        public static int transliteration_tv = 2131362446;
        
        public static int tv1 = 2131362448;
        
        public static int tv_title = 2131362449;
        
        public static int upgrade_to_pro_tv = 2131362454;
        
        public static int urdu_tv = 2131362455;
        
        public static int verse_number = 2131362457;
        
        public static int versionNo = 2131362458;
        
        public static int weekly_premium_card = 2131362468;
        
        public static int weekly_price_tv = 2131362469;
        
        public static int weekly_selected = 2131362470;
        
        public static int weekly_tv = 2131362471;
        
        private id() {}
    }
    /**
     * Layout identifiers. The admob_native_ entries differ only by the word that ends each name
     * (fifty, hundred, ninety, one_eighty, one_thirty, three_thirty, two_fifty, two_twenty). The
     * values rise in declaration order from 2131558439 to 2131558446, so choosing one by its name
     * is the only reliable way to get a given layout.
     */
    public static final class layout {
        
        public static int activity_about_us = 2131558428;
        
        public static int activity_allah_name = 2131558429;
        
        public static int activity_favorite = 2131558430;
        
        public static int activity_language_screen = 2131558431;
        
        public static int activity_main = 2131558432;
        
        public static int activity_premium = 2131558433;
        
        public static int activity_start = 2131558434;
        
        public static int activity_surah = 2131558435;
        
        public static int activity_tafseer_list = 2131558436;
        
        public static int activity_tafseer_view = 2131558437;
        
        public static int admob_native_fifty = 2131558439;
        
        public static int admob_native_hundred = 2131558440;
        
        public static int admob_native_ninety = 2131558441;
        
        public static int admob_native_one_eighty = 2131558442;
        
        public static int admob_native_one_thirty = 2131558443;
        
        public static int admob_native_three_thirty = 2131558444;
        
        public static int admob_native_two_fifty = 2131558445;
        
        public static int admob_native_two_twenty = 2131558446;
        
        /**
         * admob_shimmer_layout directly follows the admob_native_ run with 2131558447 and is a
         * separate layout identifier, not one of that set.
         */
        public static int admob_shimmer_layout = 2131558447;
        
        /**
         * The custom_ layouts from custom_daily_notification to custom_rate_us_dialog are separate
         * identifiers; the values skip 2131558451, so they are not strictly consecutive.
         */
        public static int custom_daily_notification = 2131558450;
        
        public static int custom_download_dialog = 2131558452;
        
        public static int custom_exit_bottom_sheet_dialog = 2131558453;
        
        public static int custom_exit_dialog = 2131558454;
        
        public static int custom_notif_not_available = 2131558455;
        
        public static int custom_notification_permission_dialog = 2131558456;
        
        public static int custom_popup_menu = 2131558457;
        
        public static int custom_progress_dialog_view = 2131558458;
        
        public static int custom_rate_us_dialog = 2131558459;
        
        public static int fragment_app_language = 2131558476;
        
        public static int fragment_splash = 2131558477;
        
        public static int goto_verse_dialog = 2131558478;
        
        public static int item_favorite_view = 2131558481;
        
        public static int language_row_item = 2131558482;
        
        public static int tafseer_item_view = 2131558548;
        
        public static int verse_item_view = 2131558549;
        
        private layout() {}
    }
    /**
     * Mipmap identifiers: ic_app_icon and its _foreground and _round variants hold 2131689472 to
     * 2131689474. ic_app_icon_foreground here is a different identifier from
     * drawable.ic_launcher_foreground.
     */
    public static final class mipmap {
        
        public static int ic_app_icon = 2131689472;
        
        public static int ic_app_icon_foreground = 2131689473;
        
        public static int ic_app_icon_round = 2131689474;
        
        private mipmap() {}
    }
    /**
     * Raw-file identifiers. allah_names, ayat_ul_qursi and start also exist under string, and
     * loading_anim under id, each with a different value; for example, raw.start is 2131820552
     * while string.start is 2131886421.
     */
    public static final class raw {
        
        public static int allah_names = 2131820544;
        
        public static int ayat_ul_qursi = 2131820545;
        
        public static int lanterns_splash = 2131820550;
        
        public static int loading_anim = 2131820551;
        
        public static int start = 2131820552;
        
        private raw() {}
    }
    /**
     * String identifiers. These ints name string resources; they are not the text itself, so
     * getting the words takes a resource lookup with the value. Many entries come in pairs whose
     * second name adds _enum, such as about_us and about_us_enum (2131886108, 2131886109). In each
     * pair the two values are one apart, so mixing them up still compiles and resolves to another
     * valid string.
     */
    public static final class string {
        
        public static int _100_ad_free = 2131886080;
        
        public static int about_us = 2131886108;
        
        public static int about_us_enum = 2131886109;
        
        public static int ad_attribution = 2131886110;
        
        /**
         * The admob_ entries, from admob_allah_names_native_id to admob_tafseer_view_native_ad,
         * are one run of consecutive string identifiers from 2131886111 to 2131886125. Each name
         * gives only the identifier; the value it resolves to is held in the resources, not here.
         */
        public static int admob_allah_names_native_id = 2131886111;
        
        public static int admob_app_id = 2131886112;
        
        public static int admob_app_open_id = 2131886113;
        
        public static int admob_ayat_ul_qursi_native_id = 2131886114;
        
        public static int admob_banner_id = 2131886115;
        
        public static int admob_favorite_native_id = 2131886116;
        
        public static int admob_language_native_id = 2131886117;
        
        public static int admob_main_interstitial_id = 2131886118;
        
        public static int admob_main_native_id = 2131886119;
        
        public static int admob_native_id_exit_dialog = 2131886120;
        
        public static int admob_splash_app_open_id = 2131886121;
        
        public static int admob_splash_interstitial_id = 2131886122;
        
        public static int admob_splash_native_id = 2131886123;
        
        public static int admob_tafseer_list_native_ad = 2131886124;
        
        public static int admob_tafseer_view_native_ad = 2131886125;
        
        public static int allah_names = 2131886126;
        
        public static int allah_names_enum = 2131886127;
        
        public static int allow_daily_notification = 2131886128;
        
        public static int app_language = 2131886131;
        
        public static int app_language_enum = 2131886132;
        
        public static int app_name = 2131886133;
        
        public static int arabic = 2131886135;
        
        public static int ayat_ul_qursi = 2131886136;
        
        public static int ayat_ul_qursi_enum = 2131886137;
        
        public static int bengali = 2131886138;
        
        /**
         * billed_monthly, billed_once and billed_weekly, with cancel_anytime, lifetime, monthly
         * and weekly and their _package_detail entries, are separate strings; the plan words match
         * the lifetime_, monthly_ and weekly_ view identifiers only by name.
         */
        public static int billed_monthly = 2131886139;
        
        public static int billed_once = 2131886140;
        
        public static int billed_weekly = 2131886141;
        
        public static int cancel = 2131886155;
        
        public static int cancel_anytime = 2131886156;
        
        public static int checking_consent = 2131886160;
        
        public static int com_google_firebase_crashlytics_mapping_file_id = 2131886162;
        
        public static int complete_purchase = 2131886181;
        
        public static int confirm_download_text = 2131886182;
        
        public static int confirm_exit = 2131886183;
        
        public static int copy_right = 2131886184;
        
        public static int daily_notification = 2131886186;
        
        public static int daily_notification_enum = 2131886187;
        
        /**
         * The month-named entries (dhu_al_hijjah, dhu_al_qi_dah, jumada_al_awwal, jumada_al_thani,
         * muharram, rabi_al_awwal, rabi_al_thani, rajab, ramadan, safar, shaban, shawwal) are
         * declared alphabetically among the other strings. Their values follow that alphabetical
         * placement, not calendar order, so code needing month n must map it explicitly.
         */
        public static int dhu_al_hijjah = 2131886188;
        
        public static int dhu_al_qi_dah = 2131886189;
        
        public static int do_you_like_our_app = 2131886190;
        
        public static int don_t_allow_daily_notification = 2131886191;
        
        /**
         * download and the five downloadSurah entries hold 2131886192 to 2131886197; each
         * downloadSurah name uses the same five words as the surah_ string pairs further down.
         */
        public static int download = 2131886192;
        
        public static int downloadSurahKahf = 2131886193;
        
        public static int downloadSurahMulk = 2131886194;
        
        public static int downloadSurahRehman = 2131886195;
        
        public static int downloadSurahWaqia = 2131886196;
        
        public static int downloadSurahYaseen = 2131886197;
        
        public static int dutch = 2131886198;
        
        public static int enable_alarm = 2131886199;
        
        public static int english = 2131886200;
        
        public static int error_occurred_general_msg = 2131886203;
        
        public static int exit = 2131886204;
        
        public static int favorite = 2131886211;
        
        public static int favorite_screen = 2131886212;
        
        public static int features = 2131886214;
        
        public static int feedback = 2131886215;
        
        public static int feedback_enum = 2131886216;
        
        public static int filipino = 2131886217;
        
        public static int font_size = 2131886218;
        
        public static int french = 2131886219;
        
        public static int gcm_defaultSenderId = 2131886220;
        
        public static int german = 2131886221;
        
        public static int go = 2131886222;
        
        public static int go_to_ayah = 2131886223;
        
        public static int google_api_key = 2131886224;
        
        public static int google_app_id = 2131886225;
        
        public static int google_crash_reporting_api_key = 2131886226;
        
        public static int google_storage_bucket = 2131886227;
        
        public static int grant = 2131886228;
        
        public static int hindi = 2131886230;
        
        public static int how_to_unsubscruibe = 2131886231;
        
        public static int image = 2131886233;
        
        public static int initial_allah_name = 2131886234;
        
        public static int internet_required = 2131886235;
        
        public static int jumada_al_awwal = 2131886237;
        
        public static int jumada_al_thani = 2131886238;
        
        public static int juzz_22_23 = 2131886239;
        
        public static int languages = 2131886240;
        
        public static int let_us_know_your_experience = 2131886241;
        
        public static int lifetime = 2131886242;
        
        public static int lifetime_package_detail = 2131886243;
        
        public static int makki_surah = 2131886260;
        
        public static int manage_consent = 2131886261;
        
        public static int manage_consent_enum = 2131886262;
        
        public static int message_notification_permission = 2131886285;
        
        public static int message_notification_permission_screen = 2131886286;
        
        public static int monthly = 2131886287;
        
        public static int monthly_package_detail = 2131886288;
        
        public static int more_apps = 2131886289;
        
        public static int more_apps_enum = 2131886290;
        
        public static int more_features = 2131886291;
        
        public static int muharram = 2131886354;
        
        public static int no = 2131886358;
        
        public static int no_ayah_in_the_favorite = 2131886359;
        
        public static int no_network = 2131886360;
        
        public static int not_now = 2131886361;
        
        public static int off = 2131886365;
        
        public static int offline_mode = 2131886368;
        
        public static int ok = 2131886375;
        
        public static int on = 2131886376;
        
        public static int please_wait_dots = 2131886382;
        
        public static int portuguese = 2131886383;
        
        public static int premium_screen = 2131886384;
        
        public static int premium_text_detail = 2131886385;
        
        public static int privacy_policy = 2131886386;
        
        public static int privacy_policy_ll = 2131886387;
        
        public static int project_id = 2131886388;
        
        public static int rabi_al_awwal = 2131886389;
        
        public static int rabi_al_thani = 2131886390;
        
        public static int rajab = 2131886391;
        
        public static int ramadan = 2131886392;
        
        public static int rate = 2131886393;
        
        public static int rate_five_star = 2131886394;
        
        public static int rate_now = 2131886395;
        
        public static int rate_us = 2131886396;
        
        public static int rate_us_message = 2131886397;
        
        public static int rate_us_title = 2131886398;
        
        public static int recite_now = 2131886399;
        
        public static int rights_reserved = 2131886400;
        
        public static int safar = 2131886408;
        
        public static int settings = 2131886413;
        
        public static int shaban = 2131886414;
        
        public static int share_app = 2131886415;
        
        public static int share_app_ll = 2131886416;
        
        public static int shawwal = 2131886417;
        
        public static int spanish = 2131886420;
        
        public static int start = 2131886421;
        
        public static int subscribe_now = 2131886423;
        
        /**
         * surah_kahf, surah_mulk, surah_rehman, surah_waqia and surah_yaseen each pair with an
         * _enum entry one value higher (for example 2131886424 and 2131886425 for kahf), and
         * surah_yaseen_tafseer pairs the same way.
         */
        public static int surah_kahf = 2131886424;
        
        public static int surah_kahf_enum = 2131886425;
        
        public static int surah_mulk = 2131886426;
        
        public static int surah_mulk_enum = 2131886427;
        
        public static int surah_rehman = 2131886428;
        
        public static int surah_rehman_enum = 2131886429;
        
        public static int surah_waqia = 2131886430;
        
        public static int surah_waqia_enum = 2131886431;
        
        public static int surah_yaseen = 2131886432;
        
        public static int surah_yaseen_enum = 2131886433;
        
        public static int surah_yaseen_tafseer = 2131886434;
        
        public static int surah_yaseen_tafseer_enum = 2131886435;
        
        public static int terms_of_service = 2131886436;
        
        public static int title_notification_permission = 2131886437;
        
        public static int title_notification_permission_screen = 2131886438;
        
        public static int turkish = 2131886439;
        
        public static int upgrade_pending_message = 2131886440;
        
        public static int upgrade_title = 2131886441;
        
        public static int upgrade_to_pro = 2131886442;
        
        public static int urdu = 2131886443;
        
        public static int version = 2131886444;
        
        public static int vietnamese = 2131886445;
        
        public static int weekly = 2131886447;
        
        public static int weekly_package_detail = 2131886448;
        
        public static int yes = 2131886449;
        
        private string() {}
    }
    /**
     * Style identifiers. Unlike most groups, the values here do not rise in declaration order:
     * AppThemeForBottomNavigation (2131951633) is listed before AppTheme_AppBarOverlay
     * (2131951630), and Theme_SurahYaseen (2131952258) comes after ThemeCustom_TabLayout
     * (2131952259). No code here depends on order, so styles are found by name alone.
     */
    public static final class style {
        
        public static int ActivityTransitions = 2131951616;
        
        public static int AdAttributionStyle = 2131951617;
        
        public static int AppTheme = 2131951629;
        
        public static int AppThemeForBottomNavigation = 2131951633;
        
        /**
         * AppTheme_AppBarOverlay, AppTheme_Base and AppTheme_PopupOverlay share the AppTheme
         * prefix but are separate identifiers from AppTheme itself, 2131951630 to 2131951632
         * against 2131951629.
         */
        public static int AppTheme_AppBarOverlay = 2131951630;
        
        public static int AppTheme_Base = 2131951631;
        
        public static int AppTheme_PopupOverlay = 2131951632;
        
        public static int EditText = 2131951913;
        
        public static int ExitBottomSheetStyle = 2131951914;
        
        public static int MyBottomNavigationView_TextAppearance = 2131951935;
        
        public static int Rating = 2131951950;
        
        public static int SwitchButtonStyle = 2131952030;
        
        public static int TabTextViewAppearnce = 2131952031;
        
        public static int ThemeCustom_TabLayout = 2131952259;
        
        public static int Theme_SurahYaseen = 2131952258;
        
        public static int Toolbar_TitleText = 2131952374;
        
        public static int Transparent = 2131952375;
        
        /**
         * myDialog, myRatingBar, progressBarTheme and the separator_ and sticker_ entries close
         * the group with consecutive values from 2131952760 to 2131952766.
         */
        public static int myDialog = 2131952760;
        
        public static int myRatingBar = 2131952761;
        
        public static int progressBarTheme = 2131952762;
        
        public static int separator_chat_h = 2131952763;
        
        public static int separator_h = 2131952764;
        
        public static int separator_v = 2131952765;
        
        public static int sticker_packs_list_item_author_style = 2131952766;
        
        private style() {}
    }
    /**
     * XML-resource identifiers. Data-named files such as audio_timings_afasy, english_translation
     * and quran_uthmani sit in the same group as backup_rules, data_extraction_rules,
     * locale_config, provider_paths and remote_config_defaults. All are plain ints, so the
     * compiler cannot tell one kind of file from another.
     */
    public static final class xml {
        
        /**
         * audio_timings_afasy is the first entry of this group, 2132082688; the values then skip
         * 2132082690 and 2132082693 to 2132082695, so these identifiers are not a contiguous range
         * to iterate over.
         */
        public static int audio_timings_afasy = 2132082688;
        
        public static int backup_rules = 2132082689;
        
        public static int data_extraction_rules = 2132082691;
        
        public static int english_translation = 2132082692;
        
        public static int locale_config = 2132082696;
        
        public static int provider_paths = 2132082697;
        
        /**
         * quran_uthmani (2132082698) and english_translation (2132082692) are separate
         * identifiers; matching entries across the two files is left to the code that reads them.
         */
        public static int quran_uthmani = 2132082698;
        
        public static int remote_config_defaults = 2132082699;
        
        private xml() {}
    }
}
