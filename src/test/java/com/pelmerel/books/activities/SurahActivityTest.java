/*
 * Robolectric tests of the surah screen: verse lists and text size, playback that follows the
 * verses, previous and next, repeat modes, downloading a missing recitation, go-to-verse,
 * favourites and sharing. Each test opens the screen from a home card (or builds it with a JSON
 * UserChoice extra) and drives it by clicks, each followed by draining the main looper. A
 * recitation is an empty file in the app's files dir given a duration through ShadowMediaPlayer;
 * device time moves with idleFor, and short real sleeps let work on other threads catch up.
 * AppFlow.newProcess runs before and after every test. The DownloadSizes shadow lets the app read
 * download sizes with getInt and counts queries.
 */
package com.pelmerel.books.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.CursorWrapper;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Looper;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.pelmerel.books.AppFlow;
import com.pelmerel.books.R;
import com.pelmerel.books.TestUtil;
import com.pelmerel.books.database.FavoriteDB;
import com.pelmerel.books.helper.InAppHelper;
import com.pelmerel.books.helper.XMLParser;
import com.pelmerel.books.model.UserChoice;
import com.pelmerel.books.sharedPrefs.SharedPref;
import com.pelmerel.books.viewModel.MediaPlayerVM;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.sequences.SequencesKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class SurahActivityTest {
    /** Home card tag, title, file, XML position and verse count, in the app's playing order. */
    private static final Object[][] SURAHS = {
            {R.string.surah_yaseen_enum, R.string.surah_yaseen, "SURAH_YASEEN.mp3", 0, 83},
            {R.string.surah_mulk_enum, R.string.surah_mulk, "SURAH_MULK.mp3", 1, 30},
            {R.string.surah_waqia_enum, R.string.surah_waqia, "SURAH_WAQIA.mp3", 2, 96},
            {R.string.surah_rehman_enum, R.string.surah_rehman, "SURAH_REHMAN.mp3", 3, 78},
            {R.string.surah_kahf_enum, R.string.surah_kahf, "SURAH_KAHF.mp3", 4, 110},
    };

    /** The Room singleton and SharedPref outlive a test's app data: each test starts clean. */
    @Before
    public void setUp() throws Exception {
        AppFlow.newProcess();
        // Starts at 19 sp, which the size panel shows as 50 %, and repeat mode ALL, the mode the
        // repeat test cycles from.
        SharedPref.getInstance().savePref("app_text_font_size", "19.0");
        SharedPref.getInstance().savePref("repeat_mode_surah", "ALL");
    }

    @After
    public void tearDown() throws Exception {
        InAppHelper.Companion.getInstance().endConnection();
        AppFlow.newProcess();
    }


    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets {@code ms} of device time pass (the audio plays on), then lets posted work run. */
    private static void playOn(long ms) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        // The real sleep lets work on other threads, such as the position poll, run; the final
        // idle then runs what they posted.
        Thread.sleep(300);
        idle();
    }

    private static SurahActivity open(MainActivity home, int row) throws Exception {
        idle();
        // Column 0 of the row is the resource of the card's tag string.
        home.getWindow().getDecorView().findViewWithTag(home.getString((Integer) SURAHS[row][0])).performClick();
        SurahActivity surah = AppFlow.awaitStarted(SurahActivity.class);
        idle();
        return surah;
    }

    private static void click(SurahActivity surah, int id) {
        idle();
        surah.findViewById(id).performClick();
        idle();
    }

    private static void clickDescribed(SurahActivity surah, String description) {
        idle();
        ArrayList<View> found = new ArrayList<>();
        surah.getWindow().getDecorView().findViewsWithText(found, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        found.get(0).performClick();
        idle();
    }

    private static String title(SurahActivity surah) {
        return String.valueOf(((Toolbar) surah.findViewById(R.id.toolbar)).getTitle());
    }

    private static RecyclerView verses(SurahActivity surah) {
        return surah.findViewById(R.id.surah_recycler_view);
    }

    /** The verse card at {@code position}, scrolled into view. */
    private static View verse(SurahActivity surah, int position) {
        // Scrolling first lays out the holder; findViewHolderForAdapterPosition returns null for
        // positions not laid out.
        verses(surah).scrollToPosition(position);
        idle();
        return verses(surah).findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static int icon(View view, int id) {
        // Compares drawables by the resource id Robolectric recorded when creating them, so
        // assertions name drawables.
        return shadowOf(((ImageView) view.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** The verse the screen highlights and has scrolled to, or -1. */
    private static int highlighted(SurahActivity surah) {
        RecyclerView list = verses(surah);
        // Only attached children are checked, so a highlighted verse scrolled off screen reads as
        // -1; the highlight is a background created from selected_surah_bg.
        for (int i = 0; i < list.getChildCount(); i++) {
            View card = list.getChildAt(i);
            if (shadowOf(card.getBackground()).getCreatedFromResId() == R.drawable.selected_surah_bg) {
                return list.getChildAdapterPosition(card);
            }
        }
        return -1;
    }

    private static boolean greyed(SurahActivity surah, int id) {
        ImageView button = surah.findViewById(id);
        // A button counts as greyed when its tint's default color equals disable_state_color.
        return button.getImageTintList().getDefaultColor() == surah.getColor(R.color.disable_state_color);
    }

    private static MediaPlayerVM player(SurahActivity surah) {
        // With the activity as owner the provider returns the MediaPlayerVM the screen already
        // holds, not a new one.
        return new ViewModelProvider(surah).get(MediaPlayerVM.class);
    }

    /** Puts the surah's recitation in the app's files, with media info for Robolectric's MediaPlayer. */
    private static File addAudio(int row, int durationMs) throws Exception {
        File audio = new File(RuntimeEnvironment.getApplication().getFilesDir(), (String) SURAHS[row][2]);
        // The file stays empty; the fake player plays it only because media info with this
        // duration is registered for its absolute path.
        audio.createNewFile();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audio.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(durationMs, 0));
        return audio;
    }

    private static float sp(float size) {
        // Converts sp to pixels with the app's display metrics, the unit TextView.getTextSize
        // returns.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, RuntimeEnvironment.getApplication().getResources().getDisplayMetrics());
    }

    private static void setOnline(boolean online) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // New capabilities carry no transport; adding Wi-Fi makes the active network count as
        // online, leaving it empty makes it offline.
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        if (online) {
            shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        }
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), capabilities);
    }

    private static Dialog latestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Idles after fetching so the dialog's posted work runs before its views are read.
        idle();
        return dialog;
    }

    private static int favouriteRows(String surahName, int verseNo) {
        try (Cursor cursor = FavoriteDB.getDatabase(RuntimeEnvironment.getApplication()).getOpenHelper().getReadableDatabase()
                .query("SELECT COUNT(*) FROM favorite_verses WHERE surahName = ? AND verseNo = ?", new Object[]{surahName, verseNo})) {
            // COUNT(*) always yields one row, so moveToFirst succeeds and 0 is returned when
            // nothing matches.
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    private static int observers(LiveData<?> data) throws Exception {
        // mObservers is LiveData's private observer map; its size method gives the number of
        // observers attached.
        Field field = LiveData.class.getDeclaredField("mObservers");
        field.setAccessible(true);
        Object map = field.get(data);
        Method size = map.getClass().getMethod("size");
        return (Integer) size.invoke(map);
    }

    @Test
    public void eachHomeCardShowsItsNumberedVersesInArabicAndEnglishAndTheFontSizeIsKept() throws Exception {
        MainActivity home = AppFlow.startToHome(0);
        for (int row = 0; row < SURAHS.length; row++) {
            SurahActivity surah = open(home, row);
            assertEquals(surah.getString((Integer) SURAHS[row][1]), title(surah));
            int count = (Integer) SURAHS[row][4];
            assertEquals(count, verses(surah).getAdapter().getItemCount());
            // Column 3 selects the surah in both XML files; list index i is shown at adapter
            // position i with verse number i + 1.
            List<String> arabic = XMLParser.getTranslatedAyaList(surah.getResources().getXml(R.xml.quran_uthmani), (Integer) SURAHS[row][3]);
            List<String> english = XMLParser.getTranslatedAyaList(surah.getResources().getXml(R.xml.english_translation), (Integer) SURAHS[row][3]);
            // Checks the first and last verse, covering both ends of the list.
            for (int position : new int[]{0, count - 1}) {
                View card = verse(surah, position);
                assertEquals(String.valueOf(position + 1), text(card, R.id.verse_number));
                assertEquals(arabic.get(position), text(card, R.id.arabic_tv));
                assertEquals(english.get(position), text(card, R.id.english_tv));
            }

            TextView size = surah.findViewById(R.id.font_size_tv);
            TextView firstArabic = verse(surah, 0).findViewById(R.id.arabic_tv);
            if (row == 0) {
                // The panel's seek bar maps 0..100 % to 12..26 sp: from 19 sp (50 %) the user moves it to 55 % (19.7 sp).
                assertEquals("50 %", size.getText().toString());
                assertEquals(sp(19f), firstArabic.getTextSize(), 0.01f);
                click(surah, R.id.font_size_iv);
                assertTrue(surah.findViewById(R.id.font_size_ll).isShown());
                SeekBar bar = surah.findViewById(R.id.font_size_seekBar);
                // Each right-key press moves the bar by its key increment; the loop stops once
                // progress reaches 55, which is 12 + 0.55 × 14 = 19.7 sp.
                while (bar.getProgress() < 55) {
                    bar.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
                }
                // Lets the new size reach the bound rows before the loop goes on.
                idle();
            }
            // Every later screen opens with the size chosen on the first.
            assertEquals("55 %", size.getText().toString());
            assertEquals(sp(19.7f), firstArabic.getTextSize(), 0.01f);
            assertEquals(sp(19.7f), ((TextView) verse(surah, 0).findViewById(R.id.english_tv)).getTextSize(), 0.01f);
            surah.finish();
        }
    }

    @Test
    public void rowsKeepTheirTextSizeWhenBoundAgainUnderALargerSystemFontScale() throws Exception {
        // A 1.5 font scale enlarges sp sizes; the test checks that rebinding keeps the size of the
        // first bind rather than changing it.
        RuntimeEnvironment.setFontScale(1.5f);
        // Builds the screen directly with UserChoice.MULK serialized by Gson under user_choice,
        // without going through home.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SurahActivity.class)
                .putExtra("user_choice", new Gson().toJson(UserChoice.MULK));
        SurahActivity surah = Robolectric.buildActivity(SurahActivity.class, intent).setup().get();
        float first = ((TextView) verse(surah, 0).findViewById(R.id.arabic_tv)).getTextSize();
        // Each tap on a verse rebinds the rows the highlight moves between.
        verse(surah, 1).performClick();
        verse(surah, 2).performClick();
        idle();
        assertEquals(first, ((TextView) verse(surah, 0).findViewById(R.id.arabic_tv)).getTextSize(), 0.001f);
        // Restores the default scale for later tests.
        RuntimeEnvironment.setFontScale(1f);
    }

    @Test
    public void playFollowsTheVersesPausesSeeksOnATapAndPrevNextWalkTheFiveSurahs() throws Exception {
        MainActivity home = AppFlow.startToHome(0);
        SurahActivity surah = open(home, 0);
        // The audio is added after the screen opens; the play tap finds it then.
        addAudio(0, 85_000);

        click(surah, R.id.play_pause_iv);
        MediaPlayerVM vm = player(surah);
        assertTrue(vm.getMediaPlayer().isPlaying());
        assertEquals(R.drawable.ic_pause, icon(surah.getWindow().getDecorView(), R.id.play_pause_iv));
        SeekBar audioBar = surah.findViewById(R.id.audioSeekBar);
        assertTrue(audioBar.isShown());
        // The seek bar's max is the player's duration, 85 000 ms here.
        assertEquals(85_000, audioBar.getMax());

        // audio_timings_afasy: verse k starts at k * 1000 ms; the card of the verse playing is highlighted.
        playOn(5_500);
        // At 5 500 ms, 5 500 / 1000 − 1 = 4, so adapter position 4, verse 5, is highlighted.
        assertTrue(TestUtil.idleUntil(() -> audioBar.getProgress() >= 5_500 && highlighted(surah) == audioBar.getProgress() / 1000 - 1));
        // 5 500 + 35 000 = 40 500 ms, so position 39 is expected.
        playOn(35_000);
        assertTrue(TestUtil.idleUntil(() -> audioBar.getProgress() >= 40_500 && highlighted(surah) == audioBar.getProgress() / 1000 - 1));

        verse(surah, 9).performClick();
        // Tapping position 9, verse 10, seeks to its start, 10 × 1000 = 10 000 ms, held by the
        // fake player as a pending seek.
        assertEquals(10_000, shadowOf(vm.getMediaPlayer()).getPendingSeek());
        playOn(300);
        assertTrue(TestUtil.idleUntil(() -> highlighted(surah) == vm.getMediaPlayer().getCurrentPosition() / 1000 - 1));

        click(surah, R.id.play_pause_iv);
        assertFalse(vm.getMediaPlayer().isPlaying());
        assertEquals(R.drawable.ic_play, icon(surah.getWindow().getDecorView(), R.id.play_pause_iv));
        click(surah, R.id.play_pause_iv);
        assertTrue(vm.getMediaPlayer().isPlaying());
        // Play, pause and play again leave one observer on each of the player's live values.
        assertEquals(1, observers(vm.getCurrentMediaPosition()));
        assertEquals(1, observers(vm.isMediaFinished()));

        // Previous is greyed out and does nothing on the first surah, next on the last; between
        // them they walk the five.
        assertTrue(greyed(surah, R.id.previous_iv));
        // Previous on the first surah leaves Yaseen showing and keeps playing.
        click(surah, R.id.previous_iv);
        assertEquals(surah.getString(R.string.surah_yaseen), title(surah));
        assertTrue(vm.getMediaPlayer().isPlaying());
        // Each next moves one row down SURAHS and reloads the list with that surah's verse count;
        // previous is enabled from row 1 on.
        for (int row = 1; row < SURAHS.length; row++) {
            click(surah, R.id.next_iv);
            assertEquals(surah.getString((Integer) SURAHS[row][1]), title(surah));
            assertEquals((int) (Integer) SURAHS[row][4], verses(surah).getAdapter().getItemCount());
            assertFalse(greyed(surah, R.id.previous_iv));
        }
        // Only Yaseen's recitation was added, so after leaving it there is no player.
        assertNull(vm.getMediaPlayer());
        assertTrue(greyed(surah, R.id.next_iv));
        // Next on the last surah leaves Kahf showing.
        click(surah, R.id.next_iv);
        assertEquals(surah.getString(R.string.surah_kahf), title(surah));
        for (int row = SURAHS.length - 2; row >= 0; row--) {
            click(surah, R.id.previous_iv);
            assertEquals(surah.getString((Integer) SURAHS[row][1]), title(surah));
            assertFalse(greyed(surah, R.id.next_iv));
        }
        assertTrue(greyed(surah, R.id.previous_iv));
    }

    @Test
    public void repeatCyclesAllOnceCurrentAndEachActsAtTheEndOfTheSurah() throws Exception {
        MainActivity home = AppFlow.startToHome(0);
        // Opens Rehman (row 3) and adds Rehman, Kahf and Yaseen so ALL can walk Rehman → Kahf →
        // Yaseen; Mulk stays missing for the last step.
        SurahActivity surah = open(home, 3);
        addAudio(3, 80_000);
        addAudio(4, 112_000);
        addAudio(0, 85_000);
        MediaPlayerVM vm = player(surah);
        View decor = surah.getWindow().getDecorView();
        // setUp stored ALL, so the icon starts as repeat-all; each tap moves ALL → ONCE → CURRENT
        // → ALL, with a toast and a stored value.
        assertEquals(R.drawable.ic_repeat_all, icon(decor, R.id.repeat_mode));

        // ONCE: playback stops at the end and the list is back at verse 1.
        click(surah, R.id.repeat_mode);
        assertEquals("Repeat ONCE", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.ic_repeat_one, icon(decor, R.id.repeat_mode));
        assertEquals("ONCE", SharedPref.getInstance().getStringPref("repeat_mode_surah", ""));
        click(surah, R.id.play_pause_iv);
        // 80 000 ms is Rehman's whole duration, so playback reaches its end.
        playOn(80_000);
        assertNull(vm.getMediaPlayer());
        assertEquals(R.drawable.ic_play, icon(decor, R.id.play_pause_iv));
        assertEquals(0, highlighted(surah));

        // CURRENT: the same surah starts again from the beginning.
        playOn(1_500);
        click(surah, R.id.repeat_mode);
        assertEquals("Repeat CURRENT", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.ic_repeat_current, icon(decor, R.id.repeat_mode));
        click(surah, R.id.play_pause_iv);
        MediaPlayer ended = vm.getMediaPlayer();
        playOn(80_000);
        // At the end CURRENT releases the finished player and starts a new one on the same surah,
        // so the instance differs.
        assertNotSame(ended, vm.getMediaPlayer());
        assertTrue(vm.getMediaPlayer().isPlaying());
        // One loop polls the player, however many players came before it.
        assertTrue(TestUtil.idleUntil(() -> SequencesKt.count(vm.getMJob().getChildren()) == 1));
        assertEquals(surah.getString(R.string.surah_rehman), title(surah));

        // ALL: the next surah follows (Rehman → Kahf), and the last wraps round to the first.
        playOn(1_500);
        click(surah, R.id.repeat_mode);
        assertEquals("Repeat ALL", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.ic_repeat_all, icon(decor, R.id.repeat_mode));
        // 1 500 ms have already played, so 78 500 more reach Rehman's 80 000 ms end.
        playOn(78_500);
        assertEquals(surah.getString(R.string.surah_kahf), title(surah));
        assertTrue(vm.getMediaPlayer().isPlaying());
        assertEquals(112_000, vm.getMediaPlayer().getDuration());
        // Kahf's full 112 000 ms; at its end the last row wraps to row 0, Yaseen.
        playOn(112_000);
        assertEquals(surah.getString(R.string.surah_yaseen), title(surah));
        assertTrue(vm.getMediaPlayer().isPlaying());
        assertEquals(85_000, vm.getMediaPlayer().getDuration());
        // Yaseen → Mulk, whose recitation is not on the device: the download dialog opens.
        playOn(85_000);
        assertEquals(surah.getString(R.string.surah_mulk), title(surah));
        assertNull(vm.getMediaPlayer());
        assertEquals(surah.getString(R.string.downloadSurahMulk), text(latestDialog().getWindow().getDecorView(), R.id.confirmTV));
    }

    /** Robolectric's download cursor answers getInt only for the status; the app reads the sizes with getInt too. */
    @Implements(DownloadManager.class)
    public static class DownloadSizes extends ShadowDownloadManager {
        /**
         * Static and never reset, so tests compare snapshots of the count rather than its absolute
         * value.
         */
        static int queries;

        @Implementation
        @Override
        protected Cursor query(DownloadManager.Query query) {
            queries++;
            // Wraps the shadow's cursor so only the two size columns change; every other getInt,
            // such as the status, goes to the shadow.
            return new CursorWrapper(super.query(query)) {
                @Override
                public int getInt(int column) {
                    boolean size = column == getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES)
                            || column == getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR);
                    // Size columns are read as long and narrowed to int.
                    return size ? (int) getLong(column) : super.getInt(column);
                }
            };
        }
    }

    /** The id of the newest download the app enqueued. */
    private static long newestDownload(DownloadManager manager) {
        // Starts at -1, so with no downloads -1 is returned; otherwise the largest id is taken as
        // the newest.
        long id = -1;
        try (Cursor all = manager.query(new DownloadManager.Query())) {
            while (all.moveToNext()) {
                id = Math.max(id, all.getLong(all.getColumnIndexOrThrow(DownloadManager.COLUMN_ID)));
            }
        }
        return id;
    }

    /** The system's broadcast that download {@code id} has finished. */
    private static void broadcastDownloaded(SurahActivity surah, long id) {
        // setPackage makes the broadcast explicit to this app, where the screen's completion
        // receiver picks it up.
        surah.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                .setPackage(surah.getPackageName())
                .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
    }

    @Test
    @Config(shadows = DownloadSizes.class)
    public void withoutTheRecitationPlayOffersTheDownloadWhichFetchesCopiesAndPlaysIt() throws Exception {
        MainActivity home = AppFlow.startToHome(0);
        SurahActivity surah = open(home, 1);
        // The shadow records each enqueued request, giving the count and access to its URI,
        // destination and sizes.
        ShadowDownloadManager downloads = shadowOf((DownloadManager) surah.getSystemService(Context.DOWNLOAD_SERVICE));

        // Offline, Download only says so.
        setOnline(false);
        click(surah, R.id.play_pause_iv);
        Dialog dialog = latestDialog();
        assertEquals(surah.getString(R.string.downloadSurahMulk), text(dialog.getWindow().getDecorView(), R.id.confirmTV));
        dialog.findViewById(R.id.confirm_btn).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertEquals("Internet Connection Required", ShadowToast.getTextOfLatestToast());
        // Offline, no request was enqueued.
        assertEquals(0, downloads.getRequestCount());

        // Cancel does nothing.
        setOnline(true);
        click(surah, R.id.play_pause_iv);
        dialog = latestDialog();
        dialog.findViewById(R.id.cancel_btn).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertEquals(0, downloads.getRequestCount());
        assertTrue(surah.findViewById(R.id.play_pause_iv).isShown());

        // Download enqueues the surah's recitation and shows its progress.
        click(surah, R.id.play_pause_iv);
        latestDialog().findViewById(R.id.confirm_btn).performClick();
        idle();
        assertEquals(1, downloads.getRequestCount());
        DownloadManager manager = (DownloadManager) surah.getSystemService(Context.DOWNLOAD_SERVICE);
        long id = newestDownload(manager);
        DownloadManager.Request request = downloads.getRequest(id);
        assertNotNull(request);
        ShadowDownloadManager.ShadowRequest shadowRequest = shadowOf(request);
        assertEquals("https://download.quranicaudio.com/quran/mishaari_raashid_al_3afaasee/067.mp3", shadowRequest.getUri().toString());
        // The destination ends with the file name in row 1 of SURAHS.
        assertTrue(shadowRequest.getDestination().getPath().endsWith("/SURAH_MULK.mp3"));
        ProgressBar progress = surah.findViewById(R.id.download_progress_bar);
        assertTrue(progress.isShown());
        assertFalse(surah.findViewById(R.id.play_pause_iv).isShown());
        shadowRequest.setTotalSize(1000);
        shadowRequest.setBytesSoFar(400);
        // 400 of 1000 bytes reads as 40 % on the bar through the app's progress poll.
        assertTrue(TestUtil.idleUntil(() -> progress.getProgress() == 40));

        // The system finishes the download and broadcasts it; the app copies the file and plays it.
        File downloaded = new File(shadowRequest.getDestination().getPath());
        downloaded.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(downloaded)) {
            out.write(new byte[]{1, 2, 3, 4});
        }
        shadowRequest.setBytesSoFar(1000);
        shadowRequest.setStatus(DownloadManager.STATUS_SUCCESSFUL);
        Uri content = ContentUris.withAppendedId(Uri.parse("content://downloads/all_downloads"), id);
        shadowOf(surah.getContentResolver()).registerInputStream(content, new ByteArrayInputStream(Files.readAllBytes(downloaded.toPath())));
        File audio = new File(surah.getFilesDir(), "SURAH_MULK.mp3");
        // Media info goes on the copy in the files dir, the path the app plays from, not on the
        // download destination.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audio.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(32_000, 0));
        // 1000 of 1000 bytes with a successful status: the bar reads 100 and hides before the
        // broadcast.
        assertTrue(TestUtil.idleUntil(() -> progress.getProgress() == 100 && !progress.isShown()));
        broadcastDownloaded(surah, id);
        idle();
        assertTrue(audio.exists());
        MediaPlayerVM vm = player(surah);
        assertTrue(vm.getMediaPlayer().isPlaying());
        assertTrue(surah.findViewById(R.id.play_pause_iv).isShown());
        assertEquals(R.drawable.ic_pause, icon(surah.getWindow().getDecorView(), R.id.play_pause_iv));

        // At 100 % the progress poll has ended: later changes no longer reach the bar.
        shadowRequest.setBytesSoFar(300);
        // The real sleep gives a remaining poll on another thread time to run before the bar is
        // read.
        Thread.sleep(600);
        idle();
        assertEquals(100, progress.getProgress());

        // The next surah's download completes while the screen is away. The copy removes the
        // download, so the poll never reads 100 %; back on screen, the recitation plays.
        click(surah, R.id.next_iv);
        click(surah, R.id.play_pause_iv);
        latestDialog().findViewById(R.id.confirm_btn).performClick();
        idle();
        long next = newestDownload(manager);
        ShadowDownloadManager.ShadowRequest nextRequest = shadowOf(downloads.getRequest(next));
        nextRequest.setTotalSize(1000);
        nextRequest.setBytesSoFar(400);
        assertTrue(TestUtil.idleUntil(() -> progress.getProgress() == 40));
        // Pausing takes the screen away while the completion arrives.
        AppFlow.controller(surah).pause();
        nextRequest.setStatus(DownloadManager.STATUS_SUCCESSFUL);
        shadowOf(surah.getContentResolver()).registerInputStream(ContentUris.withAppendedId(Uri.parse("content://downloads/all_downloads"), next),
                new ByteArrayInputStream(new byte[]{5, 6, 7}));
        File nextAudio = new File(surah.getFilesDir(), "SURAH_WAQIA.mp3");
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(nextAudio.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(97_000, 0));
        broadcastDownloaded(surah, next);
        idle();
        manager.remove(next);
        assertTrue(nextAudio.exists());
        AppFlow.controller(surah).resume();
        assertTrue(surah.findViewById(R.id.play_pause_iv).isShown());
        assertFalse(progress.isShown());
        assertTrue(vm.getMediaPlayer().isPlaying());
        // The poll ended with the completion (a tick already under way may still finish first).
        Thread.sleep(300);
        idle();
        // Snapshot of the query count once a tick under way has finished; ten further 100 ms waits
        // with no new query show the poll has stopped.
        int queried = DownloadSizes.queries;
        for (int i = 0; i < 10; i++) {
            Thread.sleep(100);
            idle();
        }
        assertEquals(queried, DownloadSizes.queries);
    }

    @Test
    public void goToVerseScrollsHighlightsAndSeeksAndRefusesNumbersOutOfRange() throws Exception {
        MainActivity home = AppFlow.startToHome(0);
        SurahActivity surah = open(home, 0);
        addAudio(0, 85_000);
        // Play then pause: a player exists but is stopped, so the dialog's effect on position and
        // playing state can be checked.
        click(surah, R.id.play_pause_iv);
        click(surah, R.id.play_pause_iv);
        MediaPlayerVM vm = player(surah);
        int before = vm.getMediaPlayer().getCurrentPosition();

        clickDescribed(surah, "Go to verse");
        Dialog dialog = latestDialog();
        EditText number = dialog.findViewById(R.id.ayahNo);
        // The range runs from 1 to the surah's verse count, 83 for Yaseen.
        assertEquals("Enter Ayah from 1-83", number.getHint().toString());
        // Empty, zero, one past the last verse and a ten-digit number are each refused with the
        // same toast; the dialog stays open and highlight, position and paused state are
        // unchanged.
        for (String wrong : new String[]{"", "0", "84", "1234567890"}) {
            // Cleared so each check sees only this input's toast.
            ShadowToast.reset();
            number.setText(wrong);
            dialog.findViewById(R.id.goto_btn).performClick();
            idle();
            assertEquals(wrong, "Enter a value from 1-83", ShadowToast.getTextOfLatestToast());
            assertTrue(dialog.isShowing());
            assertEquals(0, highlighted(surah));
            assertEquals(before, vm.getMediaPlayer().getCurrentPosition());
            assertFalse(vm.getMediaPlayer().isPlaying());
        }

        number.setText("40");
        dialog.findViewById(R.id.goto_btn).performClick();
        // Verse 40 starts at 40 × 1000 = 40 000 ms, and going to a verse also starts playback.
        assertEquals(40_000, shadowOf(vm.getMediaPlayer()).getPendingSeek());
        assertTrue(vm.getMediaPlayer().isPlaying());
        assertFalse(dialog.isShowing());
        // Position 39 holds verse 40; its holder appearing shows the list scrolled there.
        assertTrue(TestUtil.idleUntil(() -> verses(surah).findViewHolderForAdapterPosition(39) != null));
        // The highlight then follows the verse playing (the app seeks once more on the player's next tick).
        assertTrue(TestUtil.idleUntil(() -> !vm.getMIsVerseSelected()));
        // That seek follows the flag on the polling thread: let it land before device time moves
        // on, or it would take the player back to the verse's first millisecond.
        Thread.sleep(100);
        idle();
        playOn(300);
        assertTrue(TestUtil.idleUntil(() -> highlighted(surah) == vm.getMediaPlayer().getCurrentPosition() / 1000 - 1));
    }

    @Test
    public void theHeartStoresTheVerseAsAFavouriteAndASecondTapRemovesIt() throws Exception {
        MainActivity home = AppFlow.startToHome(0);
        SurahActivity surah = open(home, 2);
        // Favourites are stored under the surah's enum string and the 1-based verse number, so
        // position 4 becomes verse 5.
        String name = surah.getString(R.string.surah_waqia_enum);
        // The screen's favourites LiveData re-marks a stored verse when Room reports the insert;
        // the second tap waits for that report (seen by this observer too), or it would re-mark.
        LiveData<?> stored = FavoriteDB.getDatabase(RuntimeEnvironment.getApplication()).getFavoriteDao().getFavorites();
        // An empty observer with the activity as owner keeps the LiveData active, so its value
        // follows the table.
        stored.observe(surah, list -> { });

        verse(surah, 4).findViewById(R.id.add_to_favorite).performClick();
        // Waits for both the stored row and the LiveData value to show one favourite before the
        // icon is checked.
        assertTrue(TestUtil.idleUntil(() -> favouriteRows(name, 5) == 1
                && stored.getValue() != null && ((List<?>) stored.getValue()).size() == 1));
        assertEquals(R.drawable.ic_is_favorite, icon(verse(surah, 4), R.id.add_to_favorite));
        // The next verse's heart stays unmarked: the mark is per verse.
        assertEquals(R.drawable.ic_favorite_verse, icon(verse(surah, 5), R.id.add_to_favorite));

        verse(surah, 4).findViewById(R.id.add_to_favorite).performClick();
        // The second tap on the same verse deletes its row.
        assertTrue(TestUtil.idleUntil(() -> favouriteRows(name, 5) == 0));
        idle();
        assertEquals(R.drawable.ic_favorite_verse, icon(verse(surah, 4), R.id.add_to_favorite));
    }

    @Test
    public void theShareIconSendsTheVersesArabicAndEnglishTextInAChooser() throws Exception {
        MainActivity home = AppFlow.startToHome(0);
        SurahActivity surah = open(home, 4);
        View card = verse(surah, 6);
        // Expected text is the card's Arabic, a newline, then its English, as displayed.
        String expected = text(card, R.id.arabic_tv) + "\n" + text(card, R.id.english_tv);
        // Clears earlier starts so the next started activity is the share chooser.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        card.findViewById(R.id.share_verse).performClick();
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the ACTION_SEND intent under EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(expected, share.getStringExtra(Intent.EXTRA_TEXT));
        // The shared text names the surah and verse, here adapter position 6 as verse 7.
        assertTrue(expected.contains("Surah Kahf, verse 7"));
    }
}
