/*
 * Robolectric test that switches the app language on the language screen, then opens each
 * secondary screen from home and checks that its toolbar title is that screen's string in the new
 * language. assertTitle waits for the target activity, drains the main looper and compares the
 * toolbar title. clickCard finds a home card by its tag string and clicks it. The billing
 * connection is ended after each test.
 */
package com.pelmerel.books.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmerel.books.AppFlow;
import com.pelmerel.books.R;
import com.pelmerel.books.helper.InAppHelper;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreenTitlesTest {

    @After
    public void tearDown() {
        // The in-app helper is reached as a singleton, so its connection is ended here after every
        // test rather than left open for the next one.
        InAppHelper.Companion.getInstance().endConnection();
    }

    private static <T extends Activity> T assertTitle(Class<T> cls, int titleRes) throws Exception {
        T screen = AppFlow.awaitStarted(cls);
        // Drains the main looper so the activity's posted setup runs before the toolbar title is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(screen.getString(titleRes), String.valueOf(((Toolbar) screen.findViewById(R.id.toolbar)).getTitle()));
        return screen;
    }

    private static void clickCard(MainActivity home, int tagRes) {
        shadowOf(Looper.getMainLooper()).idle();
        // Home cards carry their enum string as a view tag, so the tag is resolved through the
        // same activity's resources before the lookup.
        home.getWindow().getDecorView().findViewWithTag(home.getString(tagRes)).performClick();
    }

    @Test
    public void eachScreenShowsItsOwnTitleInTheAppLanguage() throws Exception {
        MainActivity first = AppFlow.startToHome(0);
        AppFlow.clickMenuRow(first, R.id.appLang);
        LanguageScreenActivity languages = assertTitle(LanguageScreenActivity.class, R.string.languages);
        RecyclerView rows = languages.findViewById(R.id.langauge_recycler_view);
        // Taps adapter position 2, the third language row; the assertion after the result shows
        // this row gives Bengali strings.
        rows.findViewHolderForAdapterPosition(2).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        languages.findViewById(R.id.apply_language).performClick();
        // Passes the language screen's result code and data back to the first home activity
        // through its shadow; a fresh MainActivity is then awaited.
        shadowOf(first).receiveResult(languages.getIntent(), shadowOf(languages).getResultCode(), shadowOf(languages).getResultIntent());
        MainActivity home = AppFlow.awaitStarted(MainActivity.class);
        assertEquals("Allah Names (Bengali)", home.getString(R.string.allah_names));

        clickCard(home, R.string.allah_names_enum);
        assertTitle(AllahNamesScreen.class, R.string.allah_names).finish();
        clickCard(home, R.string.ayat_ul_qursi_enum);
        assertTitle(AllahNamesScreen.class, R.string.ayat_ul_qursi).finish();
        clickCard(home, R.string.surah_yaseen_tafseer_enum);
        assertTitle(TafseerListActivity.class, R.string.surah_yaseen_tafseer).finish();

        ArrayList<View> favourites = new ArrayList<>();
        // The favourites entry is matched by its content description, not by id.
        home.getWindow().getDecorView().findViewsWithText(favourites, "Favourites", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        favourites.get(0).performClick();
        assertTitle(FavoriteActivity.class, R.string.favorite).finish();
        AppFlow.clickMenuRow(home, R.id.about_us);
        assertTitle(AboutUs.class, R.string.about_us);
    }
}
