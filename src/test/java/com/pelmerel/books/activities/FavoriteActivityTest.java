/*
 * Covers the favourites flow across three activities. Home opens FavoriteActivity through a view
 * whose content description is Favourites, SurahActivity stores a verse through its heart button,
 * and a favourites row reopens SurahActivity at that verse. AppFlow.newProcess runs before and
 * after the test, so it starts and ends from AppFlow's fresh state. The test checks the empty
 * list, then one stored verse, the verse highlighted when it reopens, and where playback begins.
 */
package com.pelmerel.books.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmerel.books.AppFlow;
import com.pelmerel.books.R;
import com.pelmerel.books.TestUtil;
import com.pelmerel.books.helper.InAppHelper;
import com.pelmerel.books.viewModel.MediaPlayerVM;

import java.io.File;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class FavoriteActivityTest {

    @Before
    public void setUp() throws Exception {
        AppFlow.newProcess();
    }

    @After
    public void tearDown() throws Exception {
        InAppHelper.Companion.getInstance().endConnection();
        AppFlow.newProcess();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static FavoriteActivity openFavorites(MainActivity home) throws Exception {
        idle();
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_CONTENT_DESCRIPTION matches content descriptions rather than visible
        // text; the first match is clicked, and get(0) throws if nothing matched.
        home.getWindow().getDecorView().findViewsWithText(found, "Favourites", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        found.get(0).performClick();
        return AppFlow.awaitStarted(FavoriteActivity.class);
    }

    @Test
    public void favouriteIconListsStoredVersesAndARowOpensTheSurahAtThatVerse() throws Exception {
        MainActivity home = AppFlow.startToHome(0);

        FavoriteActivity empty = openFavorites(home);
        // With nothing stored, the empty layout shows and the list is hidden.
        assertTrue(AppFlow.awaitVisible(empty, R.id.empty_favorite_ll).isShown());
        assertFalse(empty.findViewById(R.id.favorites_recycler_view).isShown());
        empty.finish();

        // The heart on verse 3 of Surah Mulk stores it, as the user does.
        idle();
        home.getWindow().getDecorView().findViewWithTag(home.getString(R.string.surah_mulk_enum)).performClick();
        SurahActivity mulk = AppFlow.awaitStarted(SurahActivity.class);
        RecyclerView verses = mulk.findViewById(R.id.surah_recycler_view);
        // Adapter position 2 is verse 3; scrolling and idling bind its holder so its heart button
        // can be clicked.
        verses.scrollToPosition(2);
        idle();
        verses.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.add_to_favorite).performClick();
        mulk.finish();

        FavoriteActivity list = openFavorites(home);
        RecyclerView rows = list.findViewById(R.id.favorites_recycler_view);
        // Polls until the list is shown with exactly one row, since its adapter may be set after
        // the activity starts.
        assertTrue(TestUtil.idleUntil(() -> rows.isShown() && rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1));
        assertFalse(list.findViewById(R.id.empty_favorite_ll).isShown());
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        // The row number reads 1 as the list's first entry, while the label carries the stored
        // verse as Ayah No 3.
        assertEquals("1", ((TextView) row.findViewById(R.id.fv_verse_num)).getText().toString());
        assertEquals(list.getString(R.string.surah_mulk_enum) + " (Ayah No 3)",
                ((TextView) row.findViewById(R.id.fv_surah_verse)).getText().toString());

        row.performClick();
        SurahActivity opened = AppFlow.awaitStarted(SurahActivity.class);
        idle();
        RecyclerView openedVerses = opened.findViewById(R.id.surah_recycler_view);
        View verse3 = openedVerses.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("Surah Mulk, verse 3 (Arabic text)", ((TextView) verse3.findViewById(R.id.arabic_tv)).getText().toString());
        // Opening from the row must mark verse 3 with the selected background.
        assertEquals(R.drawable.selected_surah_bg, shadowOf(verse3.getBackground()).getCreatedFromResId());

        // With the recitation on the device, the first Play starts in verse 3 (audio_timings_afasy: 3000-4000 ms).
        File audio = new File(opened.getFilesDir(), "SURAH_MULK.mp3");
        // An empty file with the recitation's name in the files directory, plus 60 s of media info
        // for its path, lets the shadow player prepare from it.
        audio.createNewFile();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audio.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(60_000, 0));
        opened.findViewById(R.id.play_pause_iv).performClick();
        idle();
        MediaPlayerVM player = new ViewModelProvider(opened).get(MediaPlayerVM.class);
        assertTrue(player.getMediaPlayer().isPlaying());
        int position = player.getMediaPlayer().getCurrentPosition();
        // The half-open range accepts any position inside verse 3's window but not the start of
        // the next verse.
        assertTrue("at " + position + " ms", position >= 3000 && position < 4000);
    }
}
