package com.pelmerel.books.activities;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.pelmerel.books.AppFlow;
import com.pelmerel.books.R;
import com.pelmerel.books.helper.InAppHelper;

import java.util.Calendar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutUsTest {

    /**
     * Ends the connection of the in-app helper instance that the run opened.
     */
    @After
    public void tearDown() {
        InAppHelper.Companion.getInstance().endConnection();
    }

    @Test
    public void menuAboutUsShowsNameVersionAndCopyrightYears() throws Exception {
        MainActivity home = AppFlow.startToHome(0);
        AppFlow.clickMenuRow(home, R.id.about_us);
        AboutUs about = AppFlow.awaitStarted(AboutUs.class);

        // AppFlow sets the clock to the current time, so the app's year matches this one.
        int year = Calendar.getInstance().get(Calendar.YEAR);
        assertEquals("Surah Yaseen", ((TextView) about.findViewById(R.id.appName)).getText().toString());
        String versionName = about.getPackageManager().getPackageInfo(about.getPackageName(), 0).versionName;
        assertEquals("Version " + versionName, ((TextView) about.findViewById(R.id.versionNo)).getText().toString());
        // The span runs from this year to the next one.
        assertEquals("Copyright © " + year + " - " + (year + 1), ((TextView) about.findViewById(R.id.copyright)).getText().toString());
    }
}
