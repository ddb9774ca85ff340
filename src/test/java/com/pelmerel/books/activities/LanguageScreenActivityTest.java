/*
 * Checks the app-language flow: home's menu opens LanguageScreenActivity, a row is picked and
 * applied, and the result handed back to home recreates it in the new language. The default Locale
 * is saved when the test object is built. After each run, AppCompat's application locales are
 * cleared and that Locale is restored, so later tests run in the starting language.
 */
package com.pelmerel.books.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmerel.books.AppFlow;
import com.pelmerel.books.R;
import com.pelmerel.books.helper.InAppHelper;
import com.pelmerel.books.sharedPrefs.SharedPref;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class LanguageScreenActivityTest {
    private final Locale initialLocale = Locale.getDefault();

    @After
    public void tearDown() {
        InAppHelper.Companion.getInstance().endConnection();
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList());
        Locale.setDefault(initialLocale);
    }

    /** The row's radio is checked and its selection marker shows. */
    private static boolean checked(RecyclerView rows, int position) {
        View row = rows.findViewHolderForAdapterPosition(position).itemView;
        // Both parts must hold: a checked radio whose marker is hidden, or the reverse, counts as
        // not selected.
        return ((CompoundButton) row.findViewById(R.id.language_is_selected)).isChecked()
                && row.findViewById(R.id.isSelected).isShown();
    }

    @Test
    public void menuAppLanguageAppliesTheChoiceAndHomeComesBackInIt() throws Exception {
        MainActivity home = AppFlow.startToHome(0);
        AppFlow.clickMenuRow(home, R.id.appLang);
        LanguageScreenActivity languages = AppFlow.awaitStarted(LanguageScreenActivity.class);

        RecyclerView rows = languages.findViewById(R.id.langauge_recycler_view);
        // The list offers 13 languages, with row 0 selected before any choice.
        assertEquals(13, rows.getAdapter().getItemCount());
        assertTrue(checked(rows, 0));
        rows.scrollToPosition(5);
        shadowOf(Looper.getMainLooper()).idle();
        // Row 5 is scrolled into view and idled first so its holder is bound before the click.
        rows.findViewHolderForAdapterPosition(5).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(checked(rows, 5));
        // Selecting row 5 must move the marker, so row 4 shows none.
        assertFalse(rows.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.isSelected).isShown());
        languages.findViewById(R.id.apply_language).performClick();

        ShadowActivity shadowLanguages = shadowOf(languages);
        assertTrue(languages.isFinishing());
        // Applying finishes the activity with result code 900001 and saves both the applied code
        // and the chosen row position.
        assertEquals(900001, shadowLanguages.getResultCode());
        assertEquals("fr", SharedPref.getInstance().getStringPref("current_language_code_applied", ""));
        assertEquals(5, SharedPref.getInstance().getIntPref("app_language_position", 0));

        // Robolectric does not pass results between activities by itself, so the result is handed
        // to home by hand; home must then finish and start a new MainActivity.
        shadowOf(home).receiveResult(languages.getIntent(), shadowLanguages.getResultCode(), shadowLanguages.getResultIntent());
        assertTrue(home.isFinishing());
        MainActivity again = AppFlow.awaitStarted(MainActivity.class);
        assertTrue(AppFlow.screenText(again).contains("Surah Yaseen Tafseer (French)"));
    }
}
