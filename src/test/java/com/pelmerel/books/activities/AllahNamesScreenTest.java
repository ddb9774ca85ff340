/*
 * Drives the names-of-Allah screen end to end under Robolectric. Each screen test opens a card
 * from home by its view tag, clicks controls and advances the main looper clock, so the screen's
 * media player and its text views move on. Audio lengths are registered with ShadowMediaPlayer
 * before each test so the raw resources can be opened. The helpers fetch MediaPlayerVM through a
 * ViewModelProvider bound to the screen, so they read the same player the screen uses. The last
 * test checks the bundled names JSON directly, with no screen.
 */
package com.pelmerel.books.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.pelmerel.books.AppFlow;
import com.pelmerel.books.R;
import com.pelmerel.books.TestUtil;
import com.pelmerel.books.helper.InAppHelper;
import com.pelmerel.books.helper.Utility;
import com.pelmerel.books.helper.XMLParser;
import com.pelmerel.books.model.AllahNamesModel;
import com.pelmerel.books.model.AsmaUlHusnaModel;
import com.pelmerel.books.viewModel.MediaPlayerVM;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class AllahNamesScreenTest {

    /**
     * Runs before every test because ShadowMediaPlayer needs media info registered for a data
     * source before a player built on it can be prepared.
     */
    @Before
    public void registerAudio() {
        // The names audio is 99 s long; the last name starts at 98 s.
        addAudio(R.raw.allah_names, 99_000);
        // Five seconds is enough for the play, pause, play and reset steps of the Ayat ul Kursi
        // test, which never lets the verse audio finish.
        addAudio(R.raw.ayat_ul_qursi, 5_000);
    }

    @After
    public void tearDown() {
        // Ends the connection held by the InAppHelper singleton so it does not carry over into the
        // next test.
        InAppHelper.Companion.getInstance().endConnection();
    }

    /** Robolectric's MediaPlayer.create(context, resId) opens "android.resource://package/resId". */
    private static void addAudio(int resId, int durationMs) {
        Context context = RuntimeEnvironment.getApplication();
        // The key is built from the package name and the numeric resource id, so it matches the
        // data source the screen opens.
        Uri uri = Uri.parse("android.resource://" + context.getPackageName() + "/" + resId);
        // MediaInfo takes the duration and a preparation delay; the delay of 0 lets the player
        // prepare at once.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context, uri), new ShadowMediaPlayer.MediaInfo(durationMs, 0));
    }

    private static String text(AllahNamesScreen screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static MediaPlayerVM player(AllahNamesScreen screen) {
        // A provider on the same activity returns the view model the screen already holds, so
        // assertions read the screen's own player, which is null after a reset.
        return new ViewModelProvider(screen).get(MediaPlayerVM.class);
    }

    private static AllahNamesScreen openCard(int tagRes) throws Exception {
        MainActivity home = AppFlow.startToHome(0);
        // Idling lets home finish laying out so the tagged card can be found and clicked.
        shadowOf(Looper.getMainLooper()).idle();
        home.getWindow().getDecorView().findViewWithTag(home.getString(tagRes)).performClick();
        AllahNamesScreen screen = AppFlow.awaitStarted(AllahNamesScreen.class);
        // Idles again so the screen's first posted work has run before the caller asserts on its
        // views.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    private static void click(AllahNamesScreen screen, int id) {
        // Idling before the click makes sure the view is laid out; idling after runs the work the
        // click posts, such as starting playback.
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the audio run on by {@code ms}, then waits for the card to show name {@code number}. */
    private static void playOn(AllahNamesScreen screen, long ms, int number) throws Exception {
        // Advancing the looper clock moves the shadow player's position; TestUtil.idleUntil then
        // polls until the Arabic text shows the expected name, and the assertion message names
        // that text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        String name = "Name " + number + " (Arabic)";
        assertTrue(name, TestUtil.idleUntil(() -> text(screen, R.id.allah_name_arabic_tv).equals(name)));
    }

    private static void assertInitialAllah(AllahNamesScreen screen) {
        // The card's resting state shows Allah with both meanings; the same check is used before
        // playing, after a reset and after the audio ends.
        assertEquals(screen.getString(R.string.initial_allah_name), text(screen, R.id.allah_name_arabic_tv));
        assertEquals("Name : Allah", text(screen, R.id.transliteration_tv));
        assertEquals("Urdu Meaning: الله", text(screen, R.id.urdu_tv));
        assertEquals("English Meaning: The God", text(screen, R.id.eng_tv));
    }

    @Test
    public void namesCardFollowsTheAudioNameByNameAndPausesAndResets() throws Exception {
        AllahNamesScreen screen = openCard(R.string.allah_names_enum);
        assertInitialAllah(screen);

        click(screen, R.id.play_pause_iv);
        // Play must start the player and show the reset button at the same time.
        assertTrue(player(screen).getMediaPlayer().isPlaying());
        assertTrue(screen.findViewById(R.id.resetMediaPlayer).isShown());
        playOn(screen, 500, 1);
        assertEquals("Name : Name 1 (transliteration)", text(screen, R.id.transliteration_tv));
        assertEquals("Urdu Meaning: Name 1 (Urdu meaning)", text(screen, R.id.urdu_tv));
        assertEquals("English Meaning: Name 1 (English meaning)", text(screen, R.id.eng_tv));
        // Positions add up: 500 + 1000 = 1.5 s for name 2, then + 96000 = 97.5 s for name 98, then
        // + 1000 = 98.5 s for name 99, which starts at 98 s.
        playOn(screen, 1000, 2);
        playOn(screen, 96000, 98);
        playOn(screen, 1000, 99);

        click(screen, R.id.play_pause_iv);
        assertFalse(player(screen).getMediaPlayer().isPlaying());
        // Pausing must freeze the position: after 2 s more of looper time it is unchanged, and the
        // card still shows name 99.
        int pausedAt = player(screen).getMediaPlayer().getCurrentPosition();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals(pausedAt, player(screen).getMediaPlayer().getCurrentPosition());
        assertEquals("Name 99 (Arabic)", text(screen, R.id.allah_name_arabic_tv));

        // Reset must release the player, so the view model's player becomes null, the reset button
        // hides and the card returns to Allah.
        click(screen, R.id.resetMediaPlayer);
        assertNull(player(screen).getMediaPlayer());
        assertFalse(screen.findViewById(R.id.resetMediaPlayer).isShown());
        assertInitialAllah(screen);

        // Played again from the start, the card begins at the first name and returns to "Allah" at the end.
        click(screen, R.id.play_pause_iv);
        playOn(screen, 500, 1);
        // 100 s of looper time runs past the end of the 99 s audio; the end of playback must null
        // the player, so the test polls for that before checking the card.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100_000));
        assertTrue(TestUtil.idleUntil(() -> player(screen).getMediaPlayer() == null));
        assertInitialAllah(screen);
        assertFalse(screen.findViewById(R.id.resetMediaPlayer).isShown());
    }

    @Test
    public void ayatUlKursiCardShowsTheVersePlaysAndSharesBothTexts() throws Exception {
        AllahNamesScreen screen = openCard(R.string.ayat_ul_qursi_enum);
        // The expected texts come from the same XML resources through XMLParser, taking element 0
        // of the list returned for argument 6, so no verse text is hard-coded.
        String arabic = XMLParser.getTranslatedAyaList(screen.getResources().getXml(R.xml.quran_uthmani), 6).get(0);
        String english = XMLParser.getTranslatedAyaList(screen.getResources().getXml(R.xml.english_translation), 6).get(0);
        assertEquals("Ayat ul Kursi (Surah Baqarah), verse 255 (Arabic text)", arabic);
        assertEquals(arabic, text(screen, R.id.arabic_tv));
        assertEquals(english, text(screen, R.id.english_tv));
        // This card shows the verse scroll view and hides the names layout.
        assertTrue(screen.findViewById(R.id.ayahQursi_sv).isShown());
        assertFalse(screen.findViewById(R.id.allah_names_cl).isShown());

        click(screen, R.id.play_pause_iv);
        // Play, pause and play again must toggle the same player, and reset then clears it.
        assertTrue(player(screen).getMediaPlayer().isPlaying());
        click(screen, R.id.play_pause_iv);
        assertFalse(player(screen).getMediaPlayer().isPlaying());
        click(screen, R.id.play_pause_iv);
        assertTrue(player(screen).getMediaPlayer().isPlaying());
        click(screen, R.id.resetMediaPlayer);
        assertNull(player(screen).getMediaPlayer());
        assertFalse(screen.findViewById(R.id.resetMediaPlayer).isShown());

        click(screen, R.id.share_verse);
        // Share must start a chooser wrapping an intent whose text is the Arabic verse, a newline,
        // then the English translation.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(arabic + "\n" + english, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void namesDataHoldsNinetyNineNamesWithRisingStartTimes() {
        Context context = RuntimeEnvironment.getApplication();
        // Loads the asset through the app's Utility loader and parses it with Gson into the same
        // model the names list is read from.
        String json = Utility.Companion.getInstance().loadJSONFromAsset(context, "allah_Names.json");
        AsmaUlHusnaModel data = new Gson().fromJson(json, AsmaUlHusnaModel.class);
        assertEquals(99, data.getAllahNames().size());
        // last starts at -1 so a first timestamp of 0 passes; each later timestamp must be
        // strictly greater, so an equal or earlier time fails.
        int last = -1;
        for (AllahNamesModel name : data.getAllahNames()) {
            assertTrue(name.getTimeStamp() > last);
            last = name.getTimeStamp();
            assertTrue(name.getArabicText() != null && name.getEngText() != null
                    && name.getUrduMeaning() != null && name.getEngMeaning() != null);
        }
    }
}
