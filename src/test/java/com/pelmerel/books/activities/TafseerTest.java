/*
 * Drives the Surah Yaseen tafseer screens under Robolectric. A home card or a directly built list
 * leads to a row click, which must start the view screen with that row's verse range, the matching
 * Arabic and the tafseer text. The share button must then send the Arabic and tafseer together.
 * The helpers read view text, rebuild the expected Arabic from the same XML resource the screen
 * uses, and open a row after scrolling it into view. After each test the shared InAppHelper
 * instance's connection is ended.
 */
package com.pelmerel.books.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmerel.books.AppFlow;
import com.pelmerel.books.R;
import com.pelmerel.books.helper.InAppHelper;
import com.pelmerel.books.helper.XMLParser;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TafseerTest {

    @After
    public void tearDown() {
        InAppHelper.Companion.getInstance().endConnection();
    }

    /**
     * Reads the current text of the TextView with this id in the given activity, as a plain String
     * for equality checks.
     */
    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Builds the expected Arabic for verses from..to inclusive, numbered from 1: verse v is list
     * index v-1, and U+06DD follows every verse, the last included. For example, 13..19 appends
     * indices 12 through 18, seven verses, each with its own trailing mark.
     */
    private static String arabic(android.app.Activity activity, int from, int to) throws Exception {
        List<String> ayas = XMLParser.getTranslatedAyaList(activity.getResources().getXml(R.xml.quran_uthmani), 0);
        StringBuilder out = new StringBuilder();
        for (int v = from; v <= to; v++) {
            out.append(ayas.get(v - 1)).append("\u06dd");
        }
        return out.toString();
    }

    private static TafseerViewActivity openRow(TafseerListActivity list, int position) throws Exception {
        RecyclerView rows = list.findViewById(R.id.tafseer_recycler_view);
        // RecyclerView binds holders only for laid-out positions, so the row is scrolled into view
        // and the main looper idled before findViewHolderForAdapterPosition, which would otherwise
        // return null.
        rows.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
        // The click starts the view screen, and AppFlow.awaitStarted hands back that started
        // TafseerViewActivity.
        return AppFlow.awaitStarted(TafseerViewActivity.class);
    }

    @Test
    public void homeCardOpensTheListAndARowShowsItsVersesAndTafseerToShare() throws Exception {
        MainActivity home = AppFlow.startToHome(0);
        shadowOf(Looper.getMainLooper()).idle();
        // The Yaseen tafseer card is found by its view tag, which must equal the string resource
        // surah_yaseen_tafseer_enum.
        home.getWindow().getDecorView().findViewWithTag(home.getString(R.string.surah_yaseen_tafseer_enum)).performClick();
        TafseerListActivity list = AppFlow.awaitStarted(TafseerListActivity.class);

        RecyclerView rows = list.findViewById(R.id.tafseer_recycler_view);
        // The list has 11 rows; row 0 shows id "1" and the range 1-12 with the "Ayat No " prefix.
        assertEquals(11, rows.getAdapter().getItemCount());
        RecyclerView.ViewHolder first = rows.findViewHolderForAdapterPosition(0);
        assertEquals("1", ((TextView) first.itemView.findViewById(R.id.tafseer_id)).getText().toString());
        assertEquals("Ayat No 1-12", ((TextView) first.itemView.findViewById(R.id.tafseer_ayahs)).getText().toString());

        // Position 1 is the second row, covering verses 13-19; the view screen shows the bare
        // range without the list's prefix.
        TafseerViewActivity view = openRow(list, 1);
        assertEquals("13-19", text(view, R.id.verse_number));
        assertEquals(arabic(view, 13, 19), text(view, R.id.arabic_tv));
        assertEquals("Tafseer of Surah Yaseen, verses 13-19 (Urdu text)", text(view, R.id.tafseer_tv));

        shadowOf(Looper.getMainLooper()).idle();
        view.findViewById(R.id.share_verse).performClick();
        // Sharing goes out as a chooser whose EXTRA_INTENT holds the real share intent; its text
        // is the Arabic, a newline, then the tafseer exactly as displayed.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(arabic(view, 13, 19) + "\n" + text(view, R.id.tafseer_tv), share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void theLastRowOpensItsOwnEntryWithASingleVerse() throws Exception {
        // Builds the list directly, skipping the home screen, so only the list-to-view path is
        // exercised.
        TafseerListActivity list = Robolectric.buildActivity(TafseerListActivity.class).setup().get();
        // Position 10 is the last of the 11 rows; its single-verse range shows as "83" rather than
        // "83-83", and the Arabic holds verse 83 alone.
        TafseerViewActivity view = openRow(list, 10);
        assertEquals("83", text(view, R.id.verse_number));
        assertEquals(arabic(view, 83, 83), text(view, R.id.arabic_tv));
        assertTrue(text(view, R.id.tafseer_tv).contains("verses 83"));
    }
}
